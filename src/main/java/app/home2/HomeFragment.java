/*
 * Sets up the home screen and opens modules. onPreInflate takes a HomeViewModel2 from the parent
 * and a HomeViewModel for this fragment. R relies on both being set: it creates the ModuleAdapter,
 * attaches click listeners to the header, center image and guide views, and hands an observer
 * object to each module holder of the view model. openModule clears a module's new-hint flag and
 * logs that for four named modules. It then passes the module back to the holder that contains it
 * and navigates to the module's route path.
 */
package app.home2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.s_2;

import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.HomeFragmentBinding;
import com.landarix.eprinter.model.entity.Module;

import java.util.List;

import app.clicks.ClickDispatcher;
import app.document.picker.HomeViewModel;
import app.document.picker.HomeViewModel2;
import app.log.EventLogger;
import router.ArouterHelper;
import app.ui.listener.ActionDispatcher;
import app.ui.listeners.ViewClickDispatcher;
import listeners.ActionClickListener;
import listeners.SwitchClickListener;
import ui.adapter.ModuleAdapter;
import ui.panel.BaseBindingFragment;

public class HomeFragment extends BaseBindingFragment<HomeFragmentBinding> {
    public static final int DEFAULT_INDEX;
    public HomeViewModel2 mainViewModel;
    /**
     * Source of the module holders read by R, openModule and the observers; assigned in
     * onPreInflate.
     */
    public HomeViewModel moduleViewModel;
    /**
     * Assigned in R; HomeListObserver kind 1 submits otherModules lists to it.
     */
    public ModuleAdapter moduleAdapter;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void R(View view, Bundle bundle) {
        ModuleAdapter moduleAdapter = new ModuleAdapter();
        this.moduleAdapter = moduleAdapter;
        ((HomeFragmentBinding) this.binding).rvBottomList.setAdapter(moduleAdapter);
        ((HomeFragmentBinding) this.binding).vHead.setOnClickListener(new ClickDispatcher(this, 20));
        ((HomeFragmentBinding) this.binding).vHeadFirst.setOnClickListener(new ActionClickListener(this, 18));
        ((HomeFragmentBinding) this.binding).vHeadSecond.setOnClickListener(new SwitchClickListener(this, 26));
        ((HomeFragmentBinding) this.binding).ivCenterBg.setOnClickListener(new ViewClickDispatcher(this, 19));
        // Item clicks in the bottom list reach openModule through ModuleClickListener, which looks
        // the module up by position in otherModules.
        this.moduleAdapter.listener = new ModuleClickListener(this);
        ((HomeFragmentBinding) this.binding).tvPrinterOperateGuide.setOnClickListener(new HelpClickListener(0));
        // HomeModuleObserver kind 0 responds by calling moduleViewModel.loadModules.
        this.mainViewModel.lastModel.e(B(), new HomeModuleObserver(this, 0));
        // The kind argument selects the branch of each shared observer class. Notes fills the
        // first header slot, images the second through ModuleClickListener, community the center
        // view, and otherModules the bottom list.
        this.moduleViewModel.notesModule.e(B(), new HomeListObserver(this, 0));
        this.moduleViewModel.imagesModule.e(B(), new ModuleClickListener(this));
        this.moduleViewModel.templatesModule.e(B(), new ActionDispatcher(this, 22));
        this.moduleViewModel.communityModule.e(B(), new HomeModuleObserver(this, 1));
        this.moduleViewModel.otherModules.e(B(), new HomeListObserver(this, 1));
    }

    @Override
    public final void onPreInflate() {
        this.mainViewModel = getParentViewModel(HomeViewModel2.class);
        this.moduleViewModel = getFragmentViewModel(HomeViewModel.class);
    }

    public final void openModule(Module module) {
        if (module != null) {
            // The hint is cleared the first time a module is opened, so later opens of the same
            // module go straight to routing.
            if (module.isNewHint) {
                HomeViewModel homeViewModel = this.moduleViewModel;
                homeViewModel.getClass();
                module.isNewHint = false;
                homeViewModel.moduleRepository.getClass();
                int i = module.nameRid;
                // Only these four name resources have an event key; other modules have the flag
                // cleared without logging. Example: a module whose nameRid is
                // R.string.Key_TattooPaper puts tattooPaper_new = false under "App".
                if (i == R.string.Key_Templates) {
                    EventLogger.put("App", "templates_new", Boolean.FALSE);
                } else if (i == R.string.Key_SelvoLia) {
                    EventLogger.put("App", "selvoLia_new", Boolean.FALSE);
                } else if (i == R.string.Key_TattooPaper) {
                    EventLogger.put("App", "tattooPaper_new", Boolean.FALSE);
                } else if (i == R.string.Key_EarlyEducation) {
                    EventLogger.put("App", "education_new", Boolean.FALSE);
                }
                // Holders are searched in the order otherModules, notes, images, templates,
                // community, and the first match is given to j. A module in otherModules passes
                // the whole list rather than the module. The single-module holders are compared by
                // identity; the list uses contains.
                s_2<List<Module>> otherModules = homeViewModel.otherModules;
                List<Module> list = otherModules.d();
                if (list == null || !list.contains(module)) {
                    s_2 notesModule = homeViewModel.notesModule;
                    if (notesModule.d() != module) {
                        s_2 imagesModule = homeViewModel.imagesModule;
                        if (imagesModule.d() != module) {
                            s_2 templatesModule = homeViewModel.templatesModule;
                            if (templatesModule.d() != module) {
                                s_2 communityModule = homeViewModel.communityModule;
                                if (communityModule.d() == module) {
                                    communityModule.j(module);
                                }
                            } else {
                                templatesModule.j(module);
                            }
                        } else {
                            imagesModule.j(module);
                        }
                    } else {
                        notesModule.j(module);
                    }
                } else {
                    otherModules.j(list);
                }
            }
            // A null or empty routePath leaves the module with its hint updated but without
            // navigation.
            if (!TextUtils.isEmpty(module.routePath)) {
                ArouterHelper router = ArouterHelper.getInstance();
                String str = module.routePath;
                router.getClass();
                ArouterHelper.build(str).navigation();
            }
            String str2 = this.mainViewModel.lastModel.d();
        }
    }
}
