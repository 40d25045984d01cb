/*
 * Image variant of the content detail screen: it adds a header with a swipeable image pager, a
 * page counter and a save-image dialog, and its contract points the shared detail contract at this
 * class. initViews builds the header, adapter and dialog; bindListeners wires them and reads
 * headBinding and pageFragment, so it relies on initViews having run first. bindContent sizes the
 * pager from the post's images and fills the adapter, and downloadCurrentImage loads the bitmap of
 * the page being shown.
 */
package com.landarix.community.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.fragment.app.b0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.feed.ContentImageAdapter;
import app.viewer.material.ResultDispatcher;
import bitmap.BitmapCallback;
import app.callback2.DispatchingListener;
import app.image.ImageLoader;
import app.saveimage.SaveImageDialog;
import app.callback3.CallbackDispatcher;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.community.databinding.ImageDetailHeadBinding;
import com.landarix.community.model.entity.ContentImage;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.List;

public class ImageDetailActivity extends ContentDetailActivity {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public static final class ImageDetailActivityProvider extends ContentDetailActivity.ContentDetailContract {
        @Override
        public final Class<? extends ContentDetailActivity> getActivityClass() {
            return ImageDetailActivity.class;
        }
    }

    public ContentImageAdapter imagePagerAdapter;
    public ImageDetailHeadBinding headBinding;
    public ThemePermissionHelper permissionHelper;
    public SaveImageDialog pageFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below Android 13 a storage permission helper is created; from 13 on permissionHelper
        // stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }
    }

    @Override
    public final void initViews() {
        super.initViews();

        headBinding = ImageDetailHeadBinding.inflate(getLayoutInflater(), binding.flHeadContainer);

        imagePagerAdapter = new ContentImageAdapter();
        headBinding.vpImage.setAdapter(imagePagerAdapter);

        b0_2 fm = z();
        String tag = SaveImageDialog.class.getName();
        // reuse the dialog if the fragment manager already holds one
        SaveImageDialog dialog = (SaveImageDialog) o_2.y0(fm.C(tag), new SaveImageDialog());
        // The dialog keeps its fragment manager and tag so it can later be shown under the same
        // tag it is looked up by.
        dialog.fragmentManager = fm;
        dialog.tag = tag;
        pageFragment = dialog;
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();

        headBinding.vpImage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                updatePageIndicator(position + 1);
            }
        });

        imagePagerAdapter.listener = new DispatchingListener(this, 6);

        // The dialog's callback is set on every bind, whether the dialog was reused or newly
        // created.
        pageFragment.callback = new CallbackDispatcher(this, 8);
    }

    @Override
    public final void bindContent() {
        super.bindContent();

        List<ContentImage> images = presenter.content.imageList;
        float minRatio = Float.MAX_VALUE;
        // Takes the smallest width-to-height ratio, i.e. the tallest image. For 1080x1920 and
        // 1080x1080 images the ratios are 0.5625 and 1.0, so minRatio is 0.5625.
        for (ContentImage image : images) {
            minRatio = Math.min((float) image.width / image.height, minRatio);
        }
        // The floor keeps very tall images from making the pager too high: 0.5625 becomes 0.8276,
        // and on a 1080-pixel-wide screen the height is 1080 / 0.8276 = 1305. With no images,
        // minRatio stays Float.MAX_VALUE and the height works out to 0.
        float avgRatio = Math.max(0.82758623F, minRatio);
        ViewGroup.LayoutParams lp = headBinding.vpImage.getLayoutParams();
        lp.height = (int) (ScreenUtil.getScreenWidth() / avgRatio);
        headBinding.vpImage.setLayoutParams(lp);

        imagePagerAdapter.images = images;
        imagePagerAdapter.notifyDataSetChanged();

        // A single image needs no counter; otherwise it starts at "1/n".
        if (images.size() == 1) {
            headBinding.tvImageCount.setVisibility(View.GONE);
        } else {
            headBinding.tvImageCount.setVisibility(View.VISIBLE);
            updatePageIndicator(1);
        }
    }

    public final void updatePageIndicator(int position) {
        headBinding.tvImageCount.setText(String.format(LocaleManager.getLocale(),
                "%d/%d", position, presenter.content.imageList.size()));
    }

    public final void downloadCurrentImage() {
        observeViewModel();
        // Uses the pager's current item as the index into imageList, so the saved image is the one
        // on screen.
        int imageIndex = headBinding.vpImage.getCurrentItem();
        ResultDispatcher dispatcher = new ResultDispatcher(this, 4);
        ImageLoader.loadBitmap(this, presenter.content.imageList.get(imageIndex).url,
                new BitmapCallback(this, dispatcher));
    }
}
