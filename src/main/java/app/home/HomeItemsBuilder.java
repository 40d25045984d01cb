/*
 * Builds the list of home-screen feature entries for the current printer model. buildHomeItems
 * reads the model, then either adds four fixed default entries when no model is known, or checks
 * the model against each static model array in turn and adds the matching entry, so entries come
 * out in id order. Results accumulate in the shared homeItems list, which every call clears,
 * refills and returns.
 */
package app.home;

import android.text.TextUtils;

import androidx.fragment.app.t_2;

import com.landarix.eprinter.R;
import com.landarix.eprinter.model.entity.WideHomeItemEntity;

import java.util.ArrayList;
import java.util.Arrays;

import util.ToastUtil;
import printStyle.PrintStyle;
import printer.info.PrinterUtils;

public final class HomeItemsBuilder {

    /**
     * Returned to callers as is rather than copied, so a list taken from an earlier call changes
     * when buildHomeItems runs again.
     */
    public final ArrayList<WideHomeItemEntity> homeItems = new ArrayList<>();

    /**
     * Membership is tested with exact, case-sensitive string equality; a non-empty model missing
     * from every array yields an empty list, not the defaults.
     */
    public final static String [] documentModels ={"M08F","M08E","SP20","M831","M832","M833","PR20","AM-X2","P831", "P832", "P832Pro", "P833", "P831Max", "P832Max", "T831", "Q300", "Q301", "Q302", "AM-X1", "AM-X3", "G100", "S823" ,"T08A","T08FS-BG","D831"}; //支持图文打印的打印机的型号

      public final static String [] imageModels ={"M08F","M08E","SP20","M831","M832","M833","PR20","AM-X2","P831", "P832", "P832Pro", "P833", "P831Max", "P832Max", "T831", "Q300", "Q301", "Q302", "AM-X1", "AM-X3", "G100", "S823" ,"T08A","T08FS-BG","D831"}; //支持图片打印的打印机的型号

    public final static String [] tattooEditModels ={"M08F","M08E-WS","M08F-WS","M08F-Eco","TP81","TP82","SP20","T08FS","T08F","B-006F","T08A"};    //支持图片编辑的打印机的型号
    public final static String [] tattooCutModels = {"M08F","M08E-WS","M08F-WS","M08F-Eco","TP81","TP82","SP20","T08FS","T08F","B-006F","T08A"}; //支持图片裁剪的打印机的型号
    /**
     * Gates both the tattoo preview entry (id 6) and the tattoo library entry (id 7), so those two
     * always appear together.
     */
    public final static String [] tattooPreviewModels = {"M08E-WS","M08F-WS","M08F-Eco","TP81","TP82","T08FS","T08F","B-006F"}; //支持纹身预览和纹身图库的打印机的型号



    public final static String [] scanModels ={"M08F","M08E","SP20","M831","M832","M833","PR20","AM-X2","P831", "P832", "P832Pro", "P833", "P831Max", "P832Max", "T831", "Q300", "Q301", "Q302", "AM-X1", "AM-X3", "G100", "S823" ,"T08A","T08FS-BG","D831"};    //支持图片扫描的打印机的型号
    public final static String [] splittingModels ={"M08F","M08E","SP20","M831","M832","M833","PR20","AM-X2","P831", "P832", "P832Pro", "P833", "P831Max", "P832Max", "T831", "Q300", "Q301", "Q302", "AM-X1", "AM-X3", "G100", "S823" ,"T08A","T08FS-BG","D831"};    //支持图片切割的打印机的型号

    /**
     * The argument only supplies the entry titles through getString. Example: a model found only
     * in the edit, cut and preview arrays gets entries 2, 3, 6 and 7; a model in every array but
     * the preview one gets entries 0 to 5.
     */
    public final ArrayList<WideHomeItemEntity>  buildHomeItems(t_2 fragment) {
        // Clearing first keeps entries from a previous model from piling up, since the same list
        // is reused.
        homeItems.clear();


        //根据当前打印机型号返回首页功能项，没有型号时返回默认功能项
        String model = ToastUtil. getPrinterModel();

            // TextUtils.isEmpty treats both null and an empty string as no model; that case gets
            // document, image, scan and splitting entries (ids 0, 1, 4, 5) and returns early.
            if (TextUtils. isEmpty(model)) {
                homeItems.add(new WideHomeItemEntity(
                        0,
                        fragment.getString(R.string.Key_Document),
                        R.drawable.main_home_icon_document, R.color.colorWhite,
                        PrintStyle.SINGLE, 0));

                homeItems.add(new WideHomeItemEntity(
                        1,
                        fragment.getString(R.string.Key_Images),
                        R.drawable.main_home_icon_image, R.color.colorWhite,
                        PrintStyle.SINGLE, 0));

                homeItems.add(new WideHomeItemEntity(
                        4,
                        fragment.getString(R.string.Key_Scan),
                        R.drawable.main_home_icon_scan, R.color.color_EE8045,
                        PrintStyle.SINGLE, 0));

                homeItems.add(new WideHomeItemEntity(
                        5,
                        fragment.getString(R.string.Key_ImageSplitting),
                        R.drawable.main_home_icon_image_cut, R.color.color_5DA55B,
                        PrintStyle.SINGLE, 0));

            return homeItems;
        }

        if (Arrays.asList(documentModels).contains(model)) {
            homeItems.add(new WideHomeItemEntity(
                    0,
                    fragment.getString(R.string.Key_Document),
                    R.drawable.main_home_icon_document, R.color.colorWhite,
                    PrintStyle.SINGLE, 0));
        }

        if (Arrays.asList(imageModels).contains(model)) {
            homeItems.add(new WideHomeItemEntity(
                    1,
                    fragment.getString(R.string.Key_Images),
                    R.drawable.main_home_icon_image, R.color.colorWhite,
                    PrintStyle.SINGLE, 0));
        }

        // The edit and cut entries pick a different icon when PrinterUtils.isModelType3() is true;
        // their colour and tattoo print style stay the same.
        if (Arrays.asList(tattooEditModels).contains(model)) {

            homeItems.add(new WideHomeItemEntity(
                    2,
                    fragment.getString(R.string.Key_PictureEditing),

                  PrinterUtils.isModelType3() ?  R.drawable.main_home_icon_only_tattoo_edit:  R.drawable.main_home_icon_tattoo_edit, R.color.color_1C7FDC,
                    PrintStyle.TATTOO, 0));
        }

        if (Arrays.asList(tattooCutModels).contains(model)) {

            homeItems.add(new WideHomeItemEntity(
                    3,
                    fragment.getString(R.string.Key_PictureCutting),
                    PrinterUtils.isModelType3() ?  R.drawable.main_home_icon_only_tattoo_cut:  R.drawable.main_home_icon_tattoo_cut, R.color.color_53A8E0,
                    PrintStyle.TATTOO, 0));
        }

        if (Arrays.asList(scanModels).contains(model)) {
            homeItems.add(new WideHomeItemEntity(
                    4,
                    fragment.getString(R.string.Key_Scan),
                    R.drawable.main_home_icon_scan, R.color.color_EE8045,
                    PrintStyle.SINGLE, 0));
        }

        if (Arrays.asList(splittingModels).contains(model)) {
            homeItems.add(new WideHomeItemEntity(
                    5,
                    fragment.getString(R.string.Key_ImageSplitting),
                    R.drawable.main_home_icon_image_cut, R.color.color_5DA55B,
                    PrintStyle.SINGLE, 0));
        }
        // Only entries 6 and 7 pass a background drawable as the last argument; all others pass 0.
        if (Arrays.asList(tattooPreviewModels).contains(model)) {
            homeItems.add(new WideHomeItemEntity(
                    6,
                    fragment.getString(R.string.Key_TattooPreview),
                    R.drawable.main_home_icon_tattoo_preview, R.color.color_8A7272,
                    PrintStyle.TATTOO, R.drawable.main_home_icon_tattoo_preview_bg));

        }
        if (Arrays.asList(tattooPreviewModels).contains(model)) {
            homeItems.add(new WideHomeItemEntity(
                    7,
                    fragment.getString(R.string.Key_TattooLibrary),
                    R.drawable.main_home_icon_tattoo_library, R.color.color_7C8590,
                    PrintStyle.TATTOO, R.drawable.main_home_icon_tattoo_library_bg));

        }


        return homeItems;
    }

}
