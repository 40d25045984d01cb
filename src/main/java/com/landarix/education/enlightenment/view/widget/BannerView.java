/*
 * Shows a paging banner of advert images with a custom dot indicator. The adapter turns each
 * advert into a full-size, center-cropped image loaded from its URL. A page callback passes scroll
 * progress to the indicator. The indicator stores the current real index and the fractional
 * offset, and redraws when they change.
 */
package com.landarix.education.enlightenment.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.landarix.education.enlightenment.model.entity.BannerAdvert;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.BaseIndicator;

import java.util.ArrayList;

public class BannerView extends Banner<BannerAdvert, BannerView.ImageBannerAdapter> {

  public BannerView(Context context, AttributeSet attr) {
    this(context, attr, 0);
  }

  public BannerView(Context context, AttributeSet attr, int defaultStyle) {
    super(context, attr, 0);

    // Starts with an empty advert list, so nothing is shown until data is set.
    setAdapter(new ImageBannerAdapter(new ArrayList<>()));
    CircleIndicator2 indicator = new CircleIndicator2(getContext());
    setIndicator(indicator);
    // The same indicator instance goes to the banner and to the listener, so scroll offsets reach
    // the dots that are actually displayed.
    getViewPager2().registerOnPageChangeCallback(new BannerPageListener(this, indicator));
  }

  public static final class ImageBannerAdapter extends BannerAdapter<BannerAdvert, ImageBannerAdapter.ImageHolder> {

    public ImageBannerAdapter(ArrayList<BannerAdvert> dataList) {
      super(dataList);
    }

    @Override
    public final ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
      ImageView v = new ImageView(parent.getContext());
      v.setScaleType(ImageView.ScaleType.CENTER_CROP);
      v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      return new ImageHolder(v);
    }

    @Override
    public final void onBindView(ImageHolder holder, BannerAdvert data, int position, int size) {
      // Each page is the plain ImageView made in onCreateHolder, so the cast holds.
      ImageLoader.showImage(data.imgUrl, (ImageView) holder.itemView, 0, 0);
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {

      public ImageHolder(ImageView view) {
        super(view);
      }
    }
  }

  public static final class CircleIndicator2 extends BaseIndicator {

    public int currentIndex;
    public RectF indicatorRect = new RectF();

    /**
     * Each constructor ends in the base constructor with null attributes, so no XML attributes are
     * read here.
     */
    public CircleIndicator2(Context context) {
      this(context, 0);
      indicatorRect = new RectF();
    }

    public CircleIndicator2(Context context, int style) {
      this(context, null);
      indicatorRect = new RectF();
    }

    public CircleIndicator2(Context context, Object attrs) {
      super(context, null, 0);
    }

    /**
     * Runs on each scroll frame; invalidate schedules onDraw with the new index and offset.
     */
    public final void updateOffset(float offset, int position) {
      currentIndex = position;
      this.offset = offset;
      invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      int count = config.getIndicatorSize();
      if (count < 1) return;

      float normalWidth = config.getNormalWidth();
      int space = config.getIndicatorSpace();
      float top = (config.getHeight() - normalWidth) / 2f;

      mPaint.setColor(config.getNormalColor());
      float r = normalWidth / 2f;
      float cy = top + r;
      // One more dot than items is drawn because the highlight spans two dot slots, so the last
      // item's highlight still has a dot under its right half.
      for (int i = 0; i < count + 1; i++) {
        float cx = (normalWidth + space) * i + r;
        canvas.drawCircle(cx, cy, r, mPaint);
      }

      mPaint.setColor(config.getSelectedColor());
      // The highlight starts at the current slot plus the scroll fraction. For example, width 10,
      // space 5, index 1 and offset 0.5 give left 22.5 and right 47.5.
      indicatorRect.left = (currentIndex + offset) * (normalWidth + space);
      indicatorRect.top = top;
      indicatorRect.right = indicatorRect.left + 2 * normalWidth + space;
      indicatorRect.bottom = top + normalWidth;
      canvas.drawRoundRect(indicatorRect, r, r, mPaint);
      // While scrolling past the last page, also draw the part wrapping to the start
      if (currentIndex == count - 1 && offset != 0) {
        // Left is negative here, e.g. offset 0.4 with width 10 and space 5 gives left -9 and right
        // 16, so only the entering right part shows.
        indicatorRect.left = (offset - 1) * (normalWidth + space);
        indicatorRect.top = top;
        indicatorRect.right = indicatorRect.left + 2 * normalWidth + space;
        indicatorRect.bottom = top + normalWidth;
        canvas.drawRoundRect(indicatorRect, r, r, mPaint);
      }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      int count = config.getIndicatorSize();
      if (count < 1) return;

      // Matches onDraw with count + 1 dots and count gaps; e.g. 3 items, width 10, space 5 give
      // 55, the fourth dot's right edge.
      int width = config.getNormalWidth() * (count + 1);
      int space = config.getIndicatorSpace() * count;
      int height = config.getHeight();
      setMeasuredDimension(width + space, height);
    }
  }
}
