/*
 * Floating view that follows the finger while a list item is dragged. The x and y fields hold its
 * centre. moveTo turns raw touch coordinates plus offsets into that centre, or pins an axis to its
 * origin. updatePosition then places the view so that its centre lands there. copyBackground gives
 * the shadow a bitmap of the dragged item.
 */
package app.draglist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.landarix.eprinter.R;

/**
 * 拖拽列表中被拖动到的条目
 */
public class DragShadow {


    public final View shadowView;

    /** 拖动的条目是否跟随手指在水平方向移动 */
    public boolean followX = true;
    /** 拖动的条目是否跟随手指在竖直方向移动 */
    public boolean followY = true;
    public boolean followAlpha = true;

    /** 更新位置时额外叠加的偏移 */
    public float touchOffsetX;
    public float touchOffsetY;

    /** 手指坐标到条目坐标的偏移 */
    public float offsetX;
    public float offsetY;

    /** 不跟随手指时使用的固定坐标 */
    public float originX;
    public float originY;

    /** 条目当前的中心坐标 */
    public float x;
    public float y;



    public DragShadow(Context context) {
        // Starts hidden as GONE, so nothing shows until a drag makes it visible.
        this.shadowView = new View(context);
        this.shadowView.setVisibility(View.GONE);
    }


    public DragShadow(Context context, int type) {
        // The type argument is not read; only the choice of this constructor matters.
        this.shadowView = View.inflate(context, R.layout.splice_mode_list_head_foot_item, null);
        this.shadowView.setVisibility(View.GONE);
    }


    /**
     * Draws from into an ARGB_8888 bitmap of its current size and sets that as the background of
     * to. Bitmap.createBitmap throws if either size is 0, so from must already be laid out.
     */
    public void copyBackground(View from, View to) {
        int w = from.getWidth();
        int h = from.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        from.draw(canvas);
        to.setBackground(new BitmapDrawable(from.getResources(), bitmap));
    }


    /**
     * For an axis that does not follow, the centre is pinned to its origin and the view is placed
     * directly, since updatePosition skips that axis.
     */
    public final void moveTo(float rawX, float rawY) {
        if (this.followX) {
            this.x = rawX + this.offsetX;
        } else {
            // 重置到原来的位置
            this.x = originX;
            this.shadowView.setX(originX - this.shadowView.getMeasuredWidth() / 2f);
        }
        if (this.followY) {
            this.y = rawY + this.offsetY;
        } else {
            // 重置到原来的位置
            this.y = originY;
            this.shadowView.setY(originY - this.shadowView.getMeasuredHeight() / 2f);
        }
        this.updatePosition();
    }


    /** 更新ShadowView的位置 */
    public final void updatePosition() {
        if (this.followX) {
            // Subtracting half the measured width turns the centre into a left edge; e.g. x 200,
            // touchOffsetX 10, width 100 gives setX 160.
            this.shadowView.setX(this.x + 0 + this.touchOffsetX - this.shadowView.getMeasuredWidth() / 2f);
        }
        if (this.followY) {
            this.shadowView.setY(this.y + 0 + this.touchOffsetY - this.shadowView.getMeasuredHeight() / 2f);
        }
        this.shadowView.invalidate();
    }

}
