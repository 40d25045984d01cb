/*
 * Shows a business card's elements as child views, scaled uniformly from the card's own coordinate
 * space to the space this view gets. onMeasure picks the largest ratio that fits the card inside
 * the measure specs, and onLayout repeats that rule to place and size each child from the element
 * in its ElementLayoutParams. createEditText and createImageView build the children; the seven
 * edit fields are read by getContent and written by setContent, and that content is what survives
 * a state save and restore through SavedState. card must be set before the first measure or layout
 * pass, because both divide by its width and height.
 */
package com.landarix.template.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.landarix.eprinter.R;
import com.landarix.template.model.entity.BusinessCard;
import com.landarix.template.model.entity.BusinessCardContent;
import com.landarix.template.model.entity.BusinessCardElement;
import com.landarix.template.model.entity.BusinessCardText;
import com.landarix.yxslib.util.ScreenUtil;

import compat.LayoutChangeListener;

/**
 * 名片视图：显示名片的各元素
 */
public class BusinessCardView extends ViewGroup {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Gives the design-space width and height that every scale ratio is taken against, and must be
     * non-null before measuring.
     */
    public BusinessCard card;

    /**
     * Read at each createEditText call, so edits created earlier keep the typeface that was set at
     * that time.
     */
    public Typeface typeface;
    /**
     * Loaded on the first createImageView call and shared by every image child; setIsPreview and
     * setIsSave compare drawables to it by identity to tell an unfilled image slot from one
     * holding a bitmap.
     */
    public Drawable placeholderDrawable;
    /**
     * Any of these edits may stay null; getContent and setContent skip the null ones.
     */
    public EditText nameEdit;
    public EditText positionEdit;
    public EditText urlEdit;
    public EditText companyEdit;
    public EditText phoneEdit;
    public EditText emailEdit;
    public EditText addressEdit;
    /**
     * setPortrait and setQrCode use these without a null check, so they must be assigned before a
     * non-null bitmap is passed.
     */
    public ImageView portraitView;
    public ImageView qrCodeView;

    public OnElementClickListener elementClickListener;

    public BusinessCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns an unattached multi-line EditText for a text element, aligned by element.alignment
     * and drawn in the current typeface; its ElementLayoutParams is what lets onLayout position
     * it, and its watcher posts work after every edit.
     */
    public final EditText createEditText(BusinessCardText element) {
        EditText editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setGravity(element.alignment);
        // The text fills its box: no theme underline or padding around it.
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        editText.setTypeface(typeface);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LayoutChangeListener.attach(editText);
        }
        editText.addTextChangedListener(new BusinessCardTextWatcher(editText));
        editText.setLayoutParams(new ElementLayoutParams(element));
        return editText;
    }

    /**
     * Returns an unattached ImageView that shows the shared placeholder until a bitmap replaces
     * it; the element in its layout params drives its placement.
     */
    public final ImageView createImageView(BusinessCardElement element) {
        if (placeholderDrawable == null) {
            Resources res = getResources();
            placeholderDrawable = ResourcesCompat.getDrawable(res,
                    R.drawable.template_icon_business_card_image_element_default, null);
        }

        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(placeholderDrawable);
        imageView.setLayoutParams(new ElementLayoutParams(element));
        return imageView;
    }

    /**
     * Copies the text of each non-null edit into a new BusinessCardContent, leaving the fields of
     * null edits at their defaults; onSaveInstanceState stores this result.
     */
    public BusinessCardContent getContent() {
        BusinessCardContent func = new BusinessCardContent();
        if (nameEdit != null) func.name = nameEdit.getText().toString();
        if (positionEdit != null) func.position = positionEdit.getText().toString();
        if (urlEdit != null) func.url = urlEdit.getText().toString();
        if (companyEdit != null) func.company = companyEdit.getText().toString();
        if (phoneEdit != null) func.phone = phoneEdit.getText().toString();
        if (emailEdit != null) func.email = emailEdit.getText().toString();
        if (addressEdit != null) func.address = addressEdit.getText().toString();
        return func;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same min-ratio rule as onMeasure, so elements fit the measured box. The ratio
        // is taken from the measured size minus padding.
        float widthRatio = 1f * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / card.width;
        float heightRatio = 1f * (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / card.height;
        float ratio = Math.min(widthRatio, heightRatio);

        // Element coordinates are offset by the padding. Example: card 900x540 in a 1080x720 box
        // with no padding gives ratios 1.2 and 1.333, so 1.2 is used, and an element at left 100
        // with width 200 is laid out at x 120 with width 240.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i ++) {
            View child = getChildAt(i);
            int visibility = child.getVisibility();
            // GONE children are skipped entirely; the others keep their card positions, so hiding
            // a child never shifts its siblings.
            if (visibility != GONE) {
                ElementLayoutParams lp = (ElementLayoutParams) child.getLayoutParams();
                BusinessCardElement element = lp.element;
                // Size and position are each rounded up on their own, so an edge may land one
                // pixel beyond the exact scaled value.
                int width = (int) Math.ceil(element.width * ratio);
                int height = (int) Math.ceil(element.height * ratio);
                int cl = (int) Math.ceil(element.left * ratio + left);
                int ct = (int) Math.ceil(element.top * ratio + top);
                child.layout(cl, ct, cl + width, ct + height);

                // The element's text size is in card units, so it is scaled by the same ratio and
                // set in raw pixels, keeping text in step with its box.
                if (child instanceof TextView && element instanceof BusinessCardText) {
                    float textSize = ((BusinessCardText) element).textSize;
                    ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * ratio);
                }
            }
        }
    }

    /**
     * Sizes the view to the card's aspect ratio: the smaller of the width and height ratios wins,
     * so the whole card fits. The children are not measured here; onLayout sets their bounds
     * directly.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With neither dimension bounded, the screen size acts as an AT_MOST bound, so the ratio
        // can never stay at Float.MAX_VALUE.
        if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
            widthMode = heightMode = MeasureSpec.AT_MOST;
            widthSize = ScreenUtil.getScreenWidth();
            heightSize = ScreenUtil.getScreenHeight();
        }

        int paddingX = getPaddingLeft() + getPaddingRight();
        int paddingY = getPaddingTop() + getPaddingBottom();
        int availableWidth = widthSize - paddingX;
        int availableHeight = heightSize - paddingY;

        // A single UNSPECIFIED dimension yields MAX_VALUE, so min picks the other one. Example:
        // width EXACTLY 1080 with no padding, height UNSPECIFIED, card 900x540 gives ratio 1.2 and
        // a size of 1080x648.
        float widthRatio = widthMode == MeasureSpec.UNSPECIFIED ?
                Float.MAX_VALUE : 1f * availableWidth / card.width;
        float heighRatio = heightMode == MeasureSpec.UNSPECIFIED ?
                Float.MAX_VALUE : 1f * availableHeight / card.height;
        float ratio = Math.min(widthRatio, heighRatio);

        int measuredWidth = Math.round(ratio * card.width);
        int measuredHeight = Math.round(ratio * card.height);
        measuredWidth = Math.max(measuredWidth, getSuggestedMinimumWidth());
        measuredHeight = Math.max(measuredHeight, getSuggestedMinimumHeight());
        // resolveSize returns the spec size under EXACTLY and caps at it under AT_MOST, so the
        // final size can break the card's aspect ratio.
        measuredWidth = resolveSize(measuredWidth, widthMeasureSpec);
        measuredHeight = resolveSize(measuredHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * The cast expects the state produced by onSaveInstanceState. setContent only fills edits that
     * exist at this point, so the edits must be created before the state is restored.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setContent(ss.content);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.content = getContent();
        return savedState;
    }

    /**
     * content must be non-null. Each setText fires the edit's watcher, which posts its task unless
     * suppressed is set.
     */
    public void setContent(BusinessCardContent content) {
        if (nameEdit != null) nameEdit.setText(content.name);
        if (positionEdit != null) positionEdit.setText(content.position);
        if (urlEdit != null) urlEdit.setText(content.url);
        if (companyEdit != null) companyEdit.setText(content.company);
        if (phoneEdit != null) phoneEdit.setText(content.phone);
        if (emailEdit != null) emailEdit.setText(content.email);
        if (addressEdit != null) addressEdit.setText(content.address);
    }

    /**
     * In preview, placeholder images and empty texts are set GONE and text antialiasing is turned
     * off; leaving preview makes every image and text child visible again and restores
     * antialiasing.
     */
    public void setIsPreview(boolean isPreview) {
        for (int i = 0; i < getChildCount(); i ++) {
            View child = getChildAt(i);

            if (child instanceof ImageView) {
                Drawable drawable = ((ImageView) child).getDrawable();
                boolean isPlaceholder = drawable == placeholderDrawable;
                child.setVisibility(isPreview && isPlaceholder ? GONE : VISIBLE);
            }

            if (child instanceof TextView) {
                CharSequence text = ((TextView) child).getText();
                boolean isEmpty = TextUtils.isEmpty(text);
                child.setVisibility(isPreview && isEmpty ? GONE : VISIBLE);
                ((TextView) child).getPaint().setAntiAlias(!isPreview);
            }
        }
    }

    /**
     * Applies the same hiding rule as setIsPreview, but leaves antialiasing as it is.
     */
    public void setIsSave(boolean isSave) {
        for (int i = 0; i < getChildCount(); i ++) {
            View child = getChildAt(i);

            if (child instanceof ImageView) {
                Drawable drawable = ((ImageView) child).getDrawable();
                boolean isPlaceholder = drawable == placeholderDrawable;
                child.setVisibility(isSave && isPlaceholder ? GONE : VISIBLE);
            }

            if (child instanceof TextView) {
                CharSequence text = ((TextView) child).getText();
                boolean isEmpty = TextUtils.isEmpty(text);
                child.setVisibility(isSave && isEmpty ? GONE : VISIBLE);
            }
        }
    }

    public void setOnElementClickListener(OnElementClickListener elementClickListener) {
        this.elementClickListener = elementClickListener;
    }

    /**
     * A null bitmap is ignored, so the view keeps its current image, which may be the placeholder.
     */
    public void setPortrait(Bitmap portrait) {
        if (portrait != null) {
            portraitView.setImageBitmap(portrait);
        }
    }

    public void setQrCode(Bitmap qrCode) {
        if (qrCode != null) {
            qrCodeView.setImageBitmap(qrCode);
        }
    }

    public interface OnElementClickListener {
    }

    /**
     * Ties a child to its card element; the WRAP_CONTENT sizes are never read, because onLayout
     * sizes children only from the element.
     */
    public static final class ElementLayoutParams extends ViewGroup.LayoutParams {

        public final BusinessCardElement element;

        public ElementLayoutParams(BusinessCardElement element) {
            super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.element = element;
        }
    }

    /**
     * Holds the superclass state plus the card's text content; images and preview flags are not
     * saved.
     */
    public static final class SavedState extends BaseSavedState {

        public BusinessCardContent content;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Reads in the same order that writeToParcel writes: the super state first, then the
            // content.
            content = in.readParcelable(BusinessCardContent.class.getClassLoader());
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(content, flags);
        }

        /**
         * Used by the platform to rebuild SavedState from a Parcel when the state is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    }
}
