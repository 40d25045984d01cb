/*
 * Shows a swipeable pager of images from a URL list that a subclass supplies, with back, save,
 * share and print buttons. onCreate builds the pager and its listeners, then holds the
 * shared-element enter transition until the pager's first layout. Saving loads the current page's
 * image as a bitmap, and first requests storage permission below Android 13. Leaving through the
 * transition reports the current page back as the activity result, and subclasses react to page
 * changes and printing.
 */
package app.viewer.material;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.activity.k_2;
import androidx.viewpager2.widget.ViewPager2;

import app.clicks.ClickDispatcher;
import app.image.ImageLoader;
import app.loadmore.ImagePagerAdapter;

import com.landarix.basicres.databinding.MaterialViewingActivityBinding;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.List;

import listeners.SwitchClickListener;
import listeners.TableCountClickListener2;

/**
 * getImageUrls is called once for the adapter and again on every save, where it is indexed by the
 * pager's current item, so both calls need the same order.
 */
public abstract class MaterialViewerActivity extends BaseBindingActivity<MaterialViewingActivityBinding> {
    public static final int DEFAULT_POSITION = 0;

    public ImagePagerAdapter pageAdapter;
    /**
     * Created in onCreate only below Android 13; on newer versions it stays null, and
     * onSaveClicked does not reach it.
     */
    public ThemePermissionHelper permissionHelper;

    public final void saveCurrentImage() {
        List<String> imageUrls = getImageUrls();
        int currentItem = ((MaterialViewingActivityBinding) this.binding).viewPager.getCurrentItem();
        String imgUrl = imageUrls.get(currentItem);

        // The bitmap is loaded through ImageLoader and handed to the dispatcher rather than
        // returned here.
        ImageLoader.loadBitmap(this, imgUrl, new ResultDispatcher(this, 0));
    }

    public void setupListeners() {
        ((MaterialViewingActivityBinding) this.binding).viewPager.registerOnPageChangeCallback(new PageChangeCallback(this) {
            @Override
            public final void onPageScrollStateChanged(int state) {
                // State 0 is the pager's idle state, reached once a swipe has settled.
                if (state == 0) {
                    ((MaterialViewingActivityBinding) MaterialViewerActivity.this.binding).viewPager.post(new k_2(this, 9));
                }
            }

            @Override
            public final void onPageSelected(int position) {
                // Selecting the page that is already current is ignored, so onPageChanged fires
                // only on a real change.
                if (this.position != position) {
                    this.position = position;
                    MaterialViewerActivity.this.onPageChanged(position);
                }
            }
        });

        this.pageAdapter.clickListener = new ViewerPageListener(this);
        ((MaterialViewingActivityBinding) this.binding).backButton.setOnClickListener(new ClickDispatcher(this, 2));
        ((MaterialViewingActivityBinding) this.binding).saveButton.setOnClickListener(new TableCountClickListener2(this, 3));
        ((MaterialViewingActivityBinding) this.binding).shareButton.setOnClickListener(new SwitchClickListener(this, 3));
        // Printing hands the shown material to the subclass's print step.
        ((MaterialViewingActivityBinding) this.binding).printText.setOnClickListener(view -> onImagesReady());
    }

    public void setupViews() {
        ScreenUtil.enterImmersiveMode(this);
        ScreenUtil.setDarkNavigationBar(this);
        getWindow().setNavigationBarColor(Color.BLACK);

        // The adapter gets the URL list here, and this has to run before setupListeners, which
        // sets the adapter's click listener.
        this.pageAdapter = new ImagePagerAdapter(getImageUrls());
        this.pageAdapter.transitionName = "transition_item";

        ((MaterialViewingActivityBinding) this.binding).viewPager.setAdapter(this.pageAdapter);
        ((MaterialViewingActivityBinding) this.binding).viewPager.setSaveEnabled(false);
    }

    public abstract void onImagesReady();

    public abstract void onPageChanged(int position);

    public abstract List<String> getImageUrls();

    public void onSaveClicked() {
        showLoading();

        // Below Android 13 saving needs the storage permission first.
        if (Build.VERSION.SDK_INT < 33) {
            this.permissionHelper.request(new ViewerPermissionCallback(this));
        } else {
            saveCurrentImage();
        }
    }

    public void putResultPosition() {
        int currentItem = ((MaterialViewingActivityBinding) this.binding).viewPager.getCurrentItem();

        Intent resultIntent = new Intent();
        // The caller reads the page index under result_itemPosition to learn which page was last
        // shown.
        resultIntent.putExtra("result_itemPosition", currentItem);
        // -1 is Activity.RESULT_OK.
        setResult(-1, resultIntent);
    }

    @Override
    public final void finishAfterTransition() {
        // The result is set before the finishing transition begins, so it goes back with the
        // return.
        putResultPosition();

        super.finishAfterTransition();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < 33) {
            this.permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }
        setupViews();
        setupListeners();
        // The enter transition waits for the pager's first layout, and the listener removes itself
        // so the transition starts only once.
        postponeEnterTransition();
        ((MaterialViewingActivityBinding) this.binding).viewPager.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                MaterialViewerActivity activity = MaterialViewerActivity.this;
                activity.startPostponedEnterTransition();
                ((MaterialViewingActivityBinding) activity.binding).viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public final void onStop() {
        // Saves the instance state explicitly while the activity stays alive in the background.
        if (Build.VERSION.SDK_INT >= 29 && !isFinishing()) {
            new Instrumentation().callActivityOnSaveInstanceState(this, new Bundle());
        }
        super.onStop();
    }

    /**
     * Follows the pager: position is the page on screen (k_2 kind 9 refreshes its neighbours once
     * the pager settles).
     */
    public static class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final MaterialViewerActivity activity;
        public int position;

        public PageChangeCallback(MaterialViewerActivity activity) {
            this.activity = activity;
            // Starting from the pager's current item means a first onPageSelected for that same
            // page is not reported as a change.
            this.position = ((MaterialViewingActivityBinding) activity.binding).viewPager.getCurrentItem();
        }
    }
}
