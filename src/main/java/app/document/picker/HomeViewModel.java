/*
 * Builds the home screen's list of feature modules once, at construction, and publishes them into
 * five holders. The first four modules each get their own holder, and every module after them goes
 * into otherModules as one list. Each Module carries a title string, an icon, a path string and an
 * event key. Three of them also get an isNewHint flag read from EventLogger.
 */
package app.document.picker;

import android.content.Context;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import com.landarix.eprinter.R;
import com.landarix.eprinter.model.entity.Module;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;
import app.scan.BleScanner;
import home.ModuleRepository;
import settings.EventLogger;
import printer.info.PrinterUtils;

public final class HomeViewModel extends BaseViewModel {

    public final ModuleRepository moduleRepository = new ModuleRepository(0);

    public final s_2<Module> notesModule = new s_2<>();
    public final s_2<Module> imagesModule = new s_2<>();
    public final s_2<Module> templatesModule = new s_2<>();
    public final s_2<Module> communityModule = new s_2<>();
    public final s_2<List<Module>> otherModules = new s_2<>();

    public HomeViewModel(a0_2 handle) {
        super(handle);
        // Called from the constructor, so the holders are filled as soon as the view model exists.
        loadModules();
    }

    public final void loadModules() {
        Context context = BleScanner.context;
        // Insertion order matters: indices 0 to 3 below are read back as notes, images, templates
        // and community, so new modules must be added after the community entry.
        ArrayList modules = new ArrayList();

        Module notesmodule = new Module(R.string.Key_Notes, R.drawable.main_home_icon_note,
                "/Note/Home", "ac_homePage_editNote");
        modules.add(notesmodule);

        Module imagesmodule = new Module(R.string.Key_PrintImages, R.drawable.main_home_icon_image,
                "/Image/Home", "ac_homePage_imagePrint");
        modules.add(imagesmodule);

        Module templatesmodule = new Module(R.string.Key_Templates, R.drawable.main_home_icon_templates,
                "/Templates/List", "ac_homePage_templateMarket");
        Boolean value = true;
        String category = "App";
        String key = "templates_new";
        // The flag is read under category App with key templates_new and Boolean true as the third
        // argument. The paper and education modules below repeat this pattern with their own keys.
        boolean valuenew = EventLogger.get(category, key, value).booleanValue();
        templatesmodule.isNewHint = valuenew;
        modules.add(templatesmodule);

        Module communitymodule = new Module(R.string.Key_Community,
                R.drawable.main_home_img_community,
                "/Community/List", "ac_Community");
        modules.add(communitymodule);

        Module tModule = new Module(R.string.Key_DocumentPrint,
                R.drawable.main_home_icon_doc_print, "/Document/Home",
                "ac_homePage_DocumentPrint");
        modules.add(tModule);

        Module aModule = new Module(R.string.Key_PrintWeb, R.drawable.main_home_icon_web_print,
                "/WEB/Home", "ac_homePage_printWeb");
        modules.add(aModule);

        Module rModule = new Module(R.string.Key_Micro, R.drawable.main_home_icon_micro_print,
                "/Micro/Editor", "ac_homePage_micro");
        modules.add(rModule);

        Module nModule = new Module(R.string.Key_Toolbox, R.drawable.main_home_icon_toolbox,
                "/Toolbox/Home", "ac_homePage_toolBox");
        modules.add(nModule);

        Module foModule = new Module(R.string.Key_OCR, R.drawable.main_home_icon_ocr,
                "/OCR/Camera", "ac_homePage_OCR");
        modules.add(foModule);

        Module bModule = new Module(R.string.Key_Scan, R.drawable.main_home_icon_scan,
                "/Scan/Home", "ac_homePage_scan");
        modules.add(bModule);

        // This module is added only when PrinterUtils.hasSingleFeature() is true. Because it comes
        // after index 3, it changes only the length of the other-modules list.
        boolean feature = PrinterUtils.hasSingleFeature();
        if(feature){
            Module papermodule = new Module(R.string.Key_SelvoLia,
                    R.drawable.main_home_icon_card_paper,
                    "/SelvoLia/Home", "ac_SelvoLia");
            Boolean value2 = true;
            String category2 = "App";
            String key2 = "selvoLia_new";
            boolean isnew = EventLogger.get(category2, key2, value2).booleanValue();
            papermodule.isNewHint = isnew;
            modules.add(papermodule);
        }

        Module educationModule = new Module(R.string.Key_EarlyEducation,
                R.drawable.main_home_icon_education,
                "/Education/Home", "ac_EarlyEducation");
        Boolean editem = true;
        String tCategory = "App";
        String tKey = "education_new";
        boolean isNewed = EventLogger.get(tCategory, tKey, editem).booleanValue();
        educationModule.isNewHint = isNewed;
        modules.add(educationModule);

        Module mod = (Module) modules.get(0);
        notesModule.j(mod);

        Module mod2 = (Module) modules.get(1);
        imagesModule.j(mod2);

        Module mod3 = (Module) modules.get(2);
        templatesModule.j(mod3);

        Module mod4 = (Module) modules.get(3);
        communityModule.j(mod4);

        // subList is a view of modules from index 4 to the end. It holds eight entries when the
        // optional module is present and seven without it.
        List mlist = modules.subList(4, modules.size());
        otherModules.j(mlist);
    }
}
