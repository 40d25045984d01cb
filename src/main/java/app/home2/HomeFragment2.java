/*
 * Home screen fragment that builds its tile list with HomeItemsBuilder and shows it through a
 * WideHomeAdapter. Tile taps go to HomeMenuClickHandler, the tutorial button to
 * HelpTutorialClickListener, and the root view to a ClickDispatcher. onPreInflate assigns
 * homeViewModel, and R later subscribes to that model's lastModel, so onPreInflate has to run
 * first. openImageCropPage is the shared way into the crop flow. HomeMenuClickHandler calls it for
 * tile type 6 and from the tattoo preview dialog's confirm.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t_2;

import ui.adapter.WideHomeAdapter;
import ui.panel.BaseBindingFragment;
import app.clicks.ClickDispatcher;
import com.landarix.eprinter.databinding.WideHomeFragmentBinding;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import app.home.HomeItemsBuilder;
import observe.WelcomeDialogObserver;
import app.help.TutorialViewModel;
import app.document.picker.HomeViewModel2;
import app.document.picker.SimpleViewModel;
import app.document.picker.TattooExamplesViewModel;

import java.util.ArrayList;

public class HomeFragment2 extends BaseBindingFragment<WideHomeFragmentBinding> {
    /**
     * Assigned only in onPreInflate; it stays null until then, and R dereferences it.
     */
    public HomeViewModel2 homeViewModel;
    public final Runnable refreshRunnable;
    public TutorialViewModel fileViewModel;
    public final HomeItemsBuilder imageRepository;
    public final Handler mainHandler;
    public static final int KEY_DEFAULT = 0;
    public WideHomeAdapter imageListAdapter;

    public HomeFragment2() {
        this.imageRepository = new HomeItemsBuilder();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.refreshRunnable = new Runnable() {
            @Override
            public final void run() {
                HomeFragment2.this.getClass();
            }
        };
    }

    @Override
    public final void onPreInflate() {
        SimpleViewModel simpleViewModel = getViewModel(SimpleViewModel.class);
        this.homeViewModel = getParentViewModel(HomeViewModel2.class);
        this.fileViewModel = getViewModel(TutorialViewModel.class);
        TattooExamplesViewModel examplesViewModel = getViewModel(TattooExamplesViewModel.class);
    }

    @Override
    public final void R(View view, Bundle bundle) {
        t_2 activity = Z();
        // The tile list is built anew on each R call from the host, and the adapter keeps this
        // list.
        ArrayList items = this.imageRepository.buildHomeItems(activity);
        WideHomeAdapter wideHomeAdapter = new WideHomeAdapter(items);
        this.imageListAdapter = wideHomeAdapter;
        ((WideHomeFragmentBinding) this.binding).itemList.setAdapter(wideHomeAdapter);
        // The listener is set after setAdapter. The handler keeps this fragment and launches every
        // tile's screen through it.
        this.imageListAdapter.listener = new HomeMenuClickHandler(this);
        ((WideHomeFragmentBinding) this.binding).tutorial.setOnClickListener(new HelpTutorialClickListener());
        ((WideHomeFragmentBinding) this.binding).root.setOnClickListener(new ClickDispatcher(this, 21));
        // Observes lastModel with a WelcomeDialogObserver; this line is the reason homeViewModel
        // must be non-null here.
        this.homeViewModel.lastModel.e(B(), new WelcomeDialogObserver(this, 24));
    }

    /**
     * Opens the album picker for exactly one picture, with camera capture allowed, and chains to
     * ImgPanelCropActivity through nextIntent.
     */
    public final void openImageCropPage() {
        FragmentActivity activity = Z();
        int cropKey = ImgPanelCropActivity.KEY_DEFAULT;
        Intent nextIntent = new Intent(activity, ImgPanelCropActivity.class);
        Context context = Z();
        // The album picker forwards the picked paths to nextIntent under "args_pathList"
        Intent albumIntent = new Intent(context, AlbumActivity.class).putExtra("nexIntent", nextIntent)
                .putExtra("nexArgsKey", "args_pathList");
        albumIntent.putExtra("captureEnable", true);
        albumIntent.putExtra("maxSelectCount", 1);
        context.startActivity(albumIntent);
    }
}
