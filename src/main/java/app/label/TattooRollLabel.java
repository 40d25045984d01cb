/*
 * Sets up a tattoo label printer on top of the 576-dot roll settings. The constructor adds SINGLE
 * and TATTOO jobs after the ROLL jobs that the superclass constructor has already registered.
 * applyCardRules runs the inherited rules and then may show a card tip. encodeBitmap pads the
 * bitmap for two media kinds before handing it to the inherited encoder.
 */
package app.label;

import android.graphics.Bitmap;

import app.print3.PrintSetting;

import com.landarix.printsdk.util.XNvUtil;

import util.ToastUtil;

/**
 * 文身标签打印机：在通用卷纸参数之上注册单张与文身两种任务，
 * 并按当前纸张类型在编码前给位图加边距。
 */
public final class TattooRollLabel extends NarrowRollLabel {
    public TattooRollLabel(String address, String name, String port) {
        super(address, name, port);
        // This runs after super(), so these registrations come after the roll jobs. Each of these
        // two calls passes false and 0, where the roll registration passed true and 1.
        registerJobs(PrintSetting.LabelType.SINGLE, false, 0, PrintSetting.PaperSize.CARD);
        registerJobs(PrintSetting.LabelType.TATTOO, false, 0, PrintSetting.PaperSize.CARD_ALT);
    }

    /**
     * 纸张名为"Card"且模式为1时显示提示
     * @param setting 打印配置
     */
    @Override
    public final void applyCardRules(PrintSetting setting) {
        super.applyCardRules(setting);

        // This check runs only after the inherited rules have run. The tip appears only when the
        // size name is exactly "Card" and state.mode is 1.
        if (setting.size.name.equals("Card") && state.mode == 1) {
            showMessage(ToastUtil.CARD_TIP);
        }
    }

    /**
     * @return 走纸长度
     */
    @Override
    public final int getFeedLength() {
        return 20;
    }

    /**
     * @param bitmap 待打印的图片
     * @return 由位图编码得到的打印数据
     */
    @Override
    public final byte[] encodeBitmap(Bitmap bitmap) {
        // 两种纸张类型在编码前先加边距，边距宽度按paperConfig.dpi换算为点数
        Bitmap withBorder;
        // The case is chosen by the enum's position. Reordering the media enum would change which
        // kinds get padded, and every other position is encoded without padding.
        switch (currentJob.mode.media.ordinal()) {
            case 3:
                // The border width in dots is floor(4.5 / mmPerDot). For example, with mmPerDot at
                // 0.125, that is 4.5 / 0.125 = 36 dots.
                withBorder = XNvUtil.addBorder(bitmap, (int) Math.floor(4.5f / paperConfig.mmPerDot), 0, 0, 0);
                byte[] data = super.encodeBitmap(withBorder);
                // The padded copy is recycled as soon as its bytes are produced, because only the
                // byte array is returned.
                withBorder.recycle();
                return data;
            case 4:
                // This is the same padding at 24 instead of 4.5. At 0.125 per dot it gives
                // floor(192) = 192 dots.
                withBorder = XNvUtil.addBorder(bitmap, (int) Math.floor(24.0f / paperConfig.mmPerDot), 0, 0, 0);
                data = super.encodeBitmap(withBorder);
                withBorder.recycle();
                return data;
        }
        return super.encodeBitmap(bitmap);
    }

}
