/*
 * Turns taps on home tiles into navigation. onMenuItemSelected first makes sure a printer model is
 * known and saves the tile's print style with PaperTypeManager. It then opens the screen for the
 * tile type and logs analytics for some types. Several types go through AlbumActivity, which
 * receives a follow-up intent under nexIntent and is told to hand the picked paths to it under
 * args_pathList. The class also serves as TattooPreviewDialog's listener, whose onConfirm leads
 * into HomeFragment2.openImageCropPage.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ui.adapter.WideHomeAdapter;
import analytics.Analytics;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.wide.view.activity.WideImagePrintActivity;
import com.landarix.material.view.activity.TattooMaterialActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.scan.view.activity.ScanCameraActivity;
import com.landarix.setting.view.activity.SelectModelActivity;
import eventlog.EventLogger;
import app.paper.PaperTypeManager;
import printer.info.PrinterUtils;
import printStyle.PrintStyle;
import router.ArouterHelper;
import app.scan.BleScanner;
import app.tattoo.TattooPreviewDialog;

import java.util.HashMap;

import listeners.SwitchClickListener;
import util.ToastUtil;

public final class HomeMenuClickHandler implements WideHomeAdapter.Listener, TattooPreviewDialog.Listener {
    /**
     * The host fragment; every launch and dialog in this class goes through it.
     */
    public final HomeFragment2 fragment;

    public HomeMenuClickHandler(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    /**
     * Confirming the preview dialog reaches the same crop flow that type 6 opens directly when the
     * preview flag check is false.
     */
    @Override
    public final void onConfirm() {
        int keyDefault = HomeFragment2.KEY_DEFAULT;
        this.fragment.openImageCropPage();
    }

    /**
     * itemType selects the screen for cases 0 to 8. Any other value only saves the print style.
     * For example, type 3 opens the album for one picture and then LargeImageSetSizeActivity.
     */
    public final void onMenuItemSelected(int itemType, PrintStyle printStyle) {
        int keyDefault = HomeFragment2.KEY_DEFAULT;
        HomeFragment2 f = this.fragment;
        f.getClass();
        // With no printer in use (no model, as HomeItemsBuilder reads it), the tile opens the
        // printer list through the main screen header's handler.
        if (TextUtils.isEmpty(ToastUtil.getPrinterModel())) {
            MainActivity main = (MainActivity) f.Z();
            new SwitchClickListener(main, 23).onClick(main.binding.tvModel);
            return;
        }
        // Saved before the switch, so every tile type records its print style, including types
        // without a case. Only the no-model path skips it.
        PaperTypeManager.setPaperType(printStyle);
        switch (itemType) {
            case 0: {
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Document/Home").navigation();
                // The model label comes from the currently connected device and is logged under
                // the Machine key; case 1 repeats the same pattern.
                String machine = PrinterUtils.getModelLabelWithPaper(BleScanner.connectedDevice);
                HashMap<String, String> params = new HashMap<>();
                params.put("Machine", machine);
                Analytics.logEvent("ac_homePage_DocumentPrint", params);
                return;
            }
            case 1: {
                FragmentActivity activity = f.Z();
                int printKey = WideImagePrintActivity.KEY_DEFAULT;
                f.g0(new Intent(activity, WideImagePrintActivity.class), null);
                String machine = PrinterUtils.getModelLabelWithPaper(BleScanner.connectedDevice);
                HashMap<String, String> params = new HashMap<>();
                params.put("Machine", machine);
                Analytics.logEvent("ac_homePage_imagePrint", params);
                return;
            }
            case 2: {
                Intent nextIntent = TattooEditActivity.createIntent(f.b0(), null);
                Context context = f.Z();
                // The album picker forwards the picked paths to nextIntent under "args_pathList"
                Intent albumIntent = new Intent(context, AlbumActivity.class).putExtra("nexIntent", nextIntent)
                        .putExtra("nexArgsKey", "args_pathList");
                albumIntent.putExtra("captureEnable", true);
                // Nine pictures may be picked here, against one for types 3 and 5.
                // TattooEditResultConsumer turns each returned path into its own edit item.
                albumIntent.putExtra("maxSelectCount", 9);
                context.startActivity(albumIntent);
                Analytics.logEvent("ac_Tattoo_imagePrint_FreeEdit");
                return;
            }
            case 3: {
                Context context = f.b0();
                int sizeKey = LargeImageSetSizeActivity.KEY_DEFAULT;
                Intent nextIntent = new Intent(context, LargeImageSetSizeActivity.class);
                Context albumContext = f.Z();
                Intent albumIntent = new Intent(albumContext, AlbumActivity.class).putExtra("nexIntent", nextIntent)
                        .putExtra("nexArgsKey", "args_pathList");
                albumIntent.putExtra("captureEnable", true);
                albumIntent.putExtra("maxSelectCount", 1);
                albumContext.startActivity(albumIntent);
                Analytics.logEvent("ac_Tattoo_ImageCutting");
                return;
            }
            case 4:
                // The camera screen opens directly, with no album step before it.
                f.g0(ScanCameraActivity.createIntent(f.Z(), false), null);
                return;
            case 5: {
                Context context = f.b0();
                int cutKey = ImageCutActivity.KEY_DEFAULT;
                Intent nextIntent = new Intent(context, ImageCutActivity.class);
                Context albumContext = f.Z();
                Intent albumIntent = new Intent(albumContext, AlbumActivity.class).putExtra("nexIntent", nextIntent)
                        .putExtra("nexArgsKey", "args_pathList");
                albumIntent.putExtra("captureEnable", true);
                albumIntent.putExtra("maxSelectCount", 1);
                albumContext.startActivity(albumIntent);
                return;
            }
            case 6:
                // When the firstTattooPreview check is true, the preview dialog is shown first.
                // Otherwise the crop page opens at once.
                if (EventLogger.getFlag("TattooSP", "firstTattooPreview", Boolean.TRUE).booleanValue()) {
                    FragmentManager fragmentManager = f.o();
                    int dialogKey = TattooPreviewDialog.KEY_DEFAULT;
                    String name = TattooPreviewDialog.class.getName();
                    // Reuse the dialog already attached under this tag, if any
                    TattooPreviewDialog dialog = (TattooPreviewDialog) o_2.y0(fragmentManager.C(name), new TattooPreviewDialog());
                    dialog.fragmentManager = fragmentManager;
                    dialog.tag = name;
                    // A fresh handler for the same fragment becomes the dialog's listener, so
                    // confirming calls openImageCropPage on this fragment.
                    dialog.listener = new HomeMenuClickHandler(f);
                    dialog.showDialog();
                    return;
                } else {
                    f.openImageCropPage();
                    return;
                }
            case 7:
                f.g0(new Intent(f.Z(), TattooMaterialActivity.class), null);
                return;
            case 8: {
                FragmentActivity activity = f.Z();
                int modelKey = SelectModelActivity.KEY_DEFAULT;
                f.g0(new Intent(activity, SelectModelActivity.class), null);
                return;
            }
            // Unknown types fall through silently, after the paper type has already been set.
            default:
                return;
        }
    }
}
