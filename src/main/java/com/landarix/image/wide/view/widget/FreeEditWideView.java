/*
 * A layout that positions StickerView children by anchor points and lets the user drag one item
 * with one finger, or move, rotate and scale it with two. onInterceptTouchEvent finds the item
 * under the first finger and records its starting anchor. It takes over the touch stream once that
 * finger passes the touch slop or a second finger lands, and onTouchEvent then rewrites the item's
 * anchor, rotation and scale. startGesture snapshots the values every pinch step is measured
 * against. Selection, centre and rotation changes go to a view model reached through the listener.
 */
package com.landarix.image.wide.view.widget;

import app.action.FreeEditViewListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

import community.IdMatchPredicate;

import util.MathUtil;

import view.widget.AnchorLayout;

public class FreeEditWideView extends AnchorLayout {
    public static final int DEFAULT_INDEX = 0;

	public static interface OnItemEventListener {

	}

	public static final int UNSET = 0;

	public boolean overturnEnabled;
	public boolean removeEnabled;
	/**
	 * When above zero, onMeasure sets height to round(width * ratio), for example 1000 * 0.75 =
	 * 750, and drags are clamped to the padded height; otherwise height grows to fit the children.
	 */
	public float ratio;

	/**
	 * Searched only by findItemById; findItemAt walks the child views instead.
	 */
	public final ArrayList<StickerView> items = new ArrayList<>();

	public final Rect hitRect = new Rect();

	public OnItemEventListener itemEventListener;

	/**
	 * selectedItem lasts until cleared or replaced; activeItem is the item under the current
	 * gesture, set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL.
	 */
	public StickerView selectedItem;
	public StickerView activeItem;

	/**
	 * The first finger's position and the item's anchor at ACTION_DOWN; a one-finger drag adds the
	 * finger's offset to itemOrigin.
	 */
	public final PointF downPoint = new PointF();
	public final PointF itemOrigin = new PointF();
	/**
	 * Pointer ids rather than indexes, because indexes shift when other fingers go down or up.
	 */
	public int firstPointerId = -1;
	public int secondPointerId = -1;
	public float initialRotation;
	public float initialSpan;
	public float initialScale;
	/**
	 * initialScale divided by the item's hRatio at gesture start, so hRatio = scale / baseScale
	 * keeps the two proportional during a pinch.
	 */
	public float baseScale;

	/**
	 * Bounds for imageRatio during a pinch; the lower bound is applied first, then the upper.
	 */
	public float minScale;
	public float maxScale;

	public final PointF startLayoutPos = new PointF();
	public final PointF startFinger1 = new PointF();
	public final PointF startFinger2 = new PointF();
	public final PointF currentFinger1 = new PointF();
	public final PointF currentFinger2 = new PointF();

	public boolean itemPressed;
	public boolean dragged;
	public boolean multiTouching;

	public int touchSlop;

	public FreeEditWideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	/******************* public methods ***********************/

	public void setOnItemEventListener(OnItemEventListener listener) {
		itemEventListener = listener;
	}

	public void setOverturnEnable(boolean b) {
		// Pushed to the items only when the value changes.
		if (overturnEnabled != b) {
			overturnEnabled = b;
			for(StickerView iv:items) {
				iv.setOverturnEnable(b);
			}
		}
	}

	public void setRemoveEnable(boolean b) {
		if (removeEnabled != b) {
			removeEnabled = b;
			for(StickerView iv:items) {
				iv.setRemoveEnable(b);
			}
		}
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
		// onMeasure derives height from ratio, so a new layout pass is needed.
		requestLayout();
	}

	/**
	 * The view model is notified only when something was actually selected.
	 */
	public final void clearSelection() {
		if (selectedItem != null) {
			selectedItem.setSelected(false);
			selectedItem = null;
			if (itemEventListener != null) {
				((FreeEditViewListener) itemEventListener).activity.viewModel.clearSelection();
			}
		}
	}

	public final float distance(PointF a, PointF b) {
		float dx = Math.abs(a.x - b.x);
		float dy = Math.abs(a.y - b.y);
		// Used for the start span and the current span of a pinch; only their ratio is used.
		return (float) MathUtil.powSumRoot(dy, 2.0, Math.pow(dx, 2));
	}

	/**
	 * Walks the children from last to first, so the topmost item wins where items overlap. Each
	 * point is moved into the child's local space by adding scroll, subtracting the child's left
	 * and top, and then applying the inverse of its transform matrix. The result is tested against
	 * its image rect, so rotated and scaled items are hit correctly. GONE and non-StickerView
	 * children are skipped, and null means nothing was hit.
	 */
	public final StickerView findItemAt(float x, float y) {
		Matrix invert = new Matrix();
		float[] local = new float[2];
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (child instanceof StickerView && child.getVisibility() != GONE) {
				StickerView iv = (StickerView) child;
				iv.getMatrix().invert(invert);
				local[0] = getScrollX() + x - iv.getLeft();
				local[1] = getScrollY() + y - iv.getTop();
				invert.mapPoints(local);
				if (iv.getImageRect().contains(
						Math.round(local[0]), Math.round(local[1]))) {
					return iv;
				}
			}
		}
		return null;
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Releases the height floor that onSizeChanged sets during a gesture, so layout can
			// shrink again.
			setMinimumHeight(0);
		}
		return super.dispatchTouchEvent(ev);
	}

	/** findItemById under the name the result dispatchers use. */
	public final StickerView findItemView(int id) {
		return findItemById(id);
	}

	public final StickerView findItemById(final int id) {
		// Returns the first match, or null when no item matches.
		return (StickerView) items.stream().filter(new IdMatchPredicate(id, 1)).findFirst()
				.orElse(null);
	}

	// First & second fingers
	public final void startGesture(int first, int second, MotionEvent e) {
		startFinger1.set(e.getX(first), e.getY(first));
		startFinger2.set(e.getX(second), e.getY(second));
		AnchorLayoutParams params = (AnchorLayoutParams) activeItem
				.getLayoutParams();
		startLayoutPos.set(params.anchorX, params.anchorY);
		initialRotation = activeItem.getRotation();
		firstPointerId = e.getPointerId(first);
		secondPointerId = e.getPointerId(second);
		initialSpan = distance(startFinger1, startFinger2);
		initialScale = activeItem.getImageRatio();
		baseScale = initialScale / activeItem.getHRatio();
	}

	public final void selectItem(int id) {
		// The old selection is cleared even when the id is not found; the view model is told only
		// on success.
		if (selectedItem != null) {
			selectedItem.setSelected(false);
			selectedItem = null;
		}
		StickerView iv = findItemById(id);
		if (iv != null) {
			selectedItem = iv;
			selectedItem.setSelected(true);
			if (itemEventListener != null) {
				((FreeEditViewListener) itemEventListener).activity.viewModel.selectItem(id);
			}
		}
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent ev) {
		final int index = ev.getActionIndex();
		final float x = ev.getX(index);
		final float y = ev.getY(index);
		boolean intercept = false;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			activeItem = findItemAt(x, y);
			if (activeItem != null) {
				itemPressed = true;
				downPoint.set(ev.getX(), ev.getY());
				AnchorLayoutParams params = (AnchorLayoutParams) activeItem
						.getLayoutParams();
				itemOrigin.set(params.anchorX, params.anchorY);
				// Keeps ancestors such as a scrolling parent from stealing the gesture while an
				// item is pressed.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (activeItem != null) {
				float dx = ev.getX() - downPoint.x;
				float dy = ev.getY() - downPoint.y;
				// Compares squared distances to avoid a square root; with a slop of 8, the offset
				// must exceed 64.
				if (dx * dx + dy * dy > touchSlop * touchSlop) {
					intercept = true;
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (activeItem != null) {
				itemPressed = false;
				boolean b = isPairOnActiveItem(ev);
				if (multiTouching != b) {
					multiTouching = b;
					if (multiTouching) {
						// Stops any running animation so it cannot overwrite the values about to
						// be snapshotted.
						if (activeItem.animator != null) {
							activeItem.animator.cancel();
						}
						// isPairOnActiveItem passed here only with exactly two pointers, so
						// indexes 0 and 1 are the pair.
						startGesture(0, 1, ev);
					}
				}
				intercept = true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			getParent().requestDisallowInterceptTouchEvent(false);
			break;
		}
		return intercept ? intercept : super.onInterceptTouchEvent(ev);
	}

	// check if both fingers are on the active item.
	public final boolean isPairOnActiveItem(MotionEvent ev) {
		// On ACTION_POINTER_UP the lifting finger is still in the event, so 3 pointers means two
		// will remain. On ACTION_POINTER_DOWN exactly two are required. Other actions test indexes
		// 0 and 1 directly.
		if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
			if (ev.getPointerCount() != 3) {
				return false;
			}
		} else if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
			if (ev.getPointerCount() != 2) {
				return false;
			}
		}

		int f1 = 0;
		if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP
				&& ev.getActionIndex() == 0) {
			// Skips the lifting finger: with 3 pointers and index 1 lifting, f1 stays 0 and f2
			// becomes 2.
			f1 = 1;
		}
		StickerView view1 = findItemAt(ev.getX(f1), ev.getY(f1));
		int f2 = 1;
		if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP
				&& (ev.getActionIndex() == 0 || ev.getActionIndex() == 1)) {
			f2 = 2;
		}
		StickerView view2 = findItemAt(ev.getX(f2), ev.getY(f2));
		return activeItem == view1 && activeItem == view2;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getMeasuredWidth();
		if (ratio > 0) {
			int height = Math.round(width * ratio);
			setMeasuredDimension(width, height);
		} else {
			int height = 0;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				AnchorLayoutParams params = (AnchorLayoutParams) child
						.getLayoutParams();
				child.getHitRect(hitRect);
				// anchorY is the child's centre, so its bottom is anchorY plus half its hit
				// height, for example 400 + 200 / 2 = 500.
				height = Math.max(height, params.anchorY + hitRect.height() / 2);
			}
			int desiredHeight = height + getPaddingTop() + getPaddingBottom();
			// Only ever raises the measured height above what the superclass measured.
			if (desiredHeight > getMeasuredHeight()) {
				height = resolveSize(desiredHeight, heightMeasureSpec);
				setMeasuredDimension(width, height);
			}
		}
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int minHeight = getMinimumHeight();
		// Stops the layout shrinking under the finger while an item is being moved.
		if ((dragged || multiTouching) && minHeight < h) {
			setMinimumHeight(h);
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final boolean onTouchEvent(MotionEvent event) {
		if (activeItem == null) {
			return super.onTouchEvent(event);
		}

		// Done on every event so the active item draws on top and findItemAt hits it first.
		activeItem.bringToFront();
		int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			if (itemPressed) {
				if (!dragged && (event.getX() - downPoint.x)
						* (event.getX() - downPoint.x)
						+ (event.getY() - downPoint.y)
						* (event.getY() - downPoint.y) > touchSlop * touchSlop) {
					dragged = true;
				}
				if (dragged) {
					float dx = event.getX() - downPoint.x;
					float dy = event.getY() - downPoint.y;
					int d = Math.round(itemOrigin.x + dx);
					// x stays within [0, maxWidth]. y has only a lower bound unless ratio is
					// fixed, so in free mode dragging down lets onMeasure grow the layout.
					int lx = Math.min(Math.max(0, d), maxWidth);
					int ty = Math.max(0, Math.round(itemOrigin.y + dy));
					if (ratio > 0) {
						int maxHeight = getHeight() - getPaddingTop()
								- getPaddingBottom();
						ty = Math.min(ty, maxHeight);
					}
					AnchorLayoutParams params = (AnchorLayoutParams) activeItem
							.getLayoutParams();
					params.anchorX = lx;
					params.anchorY = ty;
					activeItem.setLayoutParams(params);
					if (itemEventListener != null) {
						int viewId = activeItem.getItemId();
						// both coordinates are relative to the width
						((FreeEditViewListener) itemEventListener).activity.viewModel.setCenter(
								(float) lx / getWidth(), (float) ty / getWidth(), viewId);
					}
				}
			} else if (multiTouching) {
				int index1 = event.findPointerIndex(firstPointerId);
				int index2 = event.findPointerIndex(secondPointerId);
				currentFinger1.set(event.getX(index1), event.getY(index1));
				currentFinger2.set(event.getX(index2), event.getY(index2));

				// Move
				float dx = (currentFinger1.x + currentFinger2.x) / 2
						- (startFinger1.x + startFinger2.x) / 2;
				float dy = (currentFinger1.y + currentFinger2.y) / 2
						- (startFinger1.y + startFinger2.y) / 2;
				int d = Math.round(startLayoutPos.x + dx);
				int lx = Math.min(Math.max(0, d), maxWidth);
				int ty = Math.max(0, Math.round(startLayoutPos.y + dy));
				if (ratio > 0) {
					int maxHeight = getHeight() - getPaddingTop()
							- getPaddingBottom();
					ty = Math.min(ty, maxHeight);
				}
				AnchorLayoutParams params = (AnchorLayoutParams) activeItem
						.getLayoutParams();
				params.anchorX = lx;
				params.anchorY = ty;

				// Rotate
				double startAx, startAy, currentAx, currentAy;
				startAx = startFinger2.x - startFinger1.x;
				startAy = startFinger2.y - startFinger1.y;
				currentAx = currentFinger2.x - currentFinger1.x;
				currentAy = currentFinger2.y - currentFinger1.y;
				// The angle comes from the dot product of the start and current finger vectors
				// over their lengths. cos is capped at 1 so rounding cannot make acos return NaN,
				// and the cross product's sign gives the direction. Example: start (100,0) and
				// current (0,100) give cos 0, or 90 degrees, and cross 10000 > 0, so +90 is added
				// to the start rotation.
				double n = startAx * currentAx + startAy * currentAy;
				double startD = MathUtil.powSumRoot(startAy, 2.0,
						Math.pow(startAx, 2));
				double currentD = Math
						.sqrt(Math.pow(currentAx, 2) + Math.pow(currentAy, 2));
				double cos = n / (startD * currentD);
				cos = Math.min(1.0, cos);
				double angle = Math.toDegrees(Math.acos(cos));
				double cross = startAx * currentAy - startAy * currentAx;
				float newRotate = (float) (angle * (cross > 0 ? 1 : -1)
						+ initialRotation);
				activeItem.setRotation(newRotate);

				// Scale
				float fingerSpan = distance(currentFinger1, currentFinger2);
				// Example: the span grows from 200 to 300, so an initialScale of 1 becomes 1.5, is
				// clamped, and then hRatio = 1.5 / baseScale.
				float scaleFactor = fingerSpan / initialSpan;
				float newScale = initialScale * scaleFactor;
				float scale = Math.max(minScale, newScale);
				float s = Math.min(scale, maxScale);
				float hRatio = s / baseScale;
				activeItem.imageRatio = s;
				activeItem.hRatio = hRatio;
				activeItem.requestLayout();

				if (itemEventListener != null) {
					int viewId = activeItem.getItemId();
					FreeEditViewListener listener = (FreeEditViewListener) itemEventListener;
					listener.activity.viewModel.setCenter((float) lx / getWidth(),
							(float) ty / getWidth(), viewId);
					// report the rotation in the range [0, 360)
					float degrees = newRotate < 0 ? newRotate + 360 : newRotate;
					listener.activity.viewModel.setRotation(degrees, viewId);
				}
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// animateScale runs on release, and the gesture state is reset for the next
			// ACTION_DOWN.
			activeItem.animateScale();
			activeItem = null;
			dragged = false;
			multiTouching = false;
			return true;
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A second finger ends the one-finger drag; the pinch starts only if both fingers are
			// on the active item.
			itemPressed = false;
			dragged = false;
			boolean first = isPairOnActiveItem(event);
			if (multiTouching != first) {
				multiTouching = first;
				if (multiTouching) {
					if (activeItem.animator != null) {
						activeItem.animator.cancel();
					}
					startGesture(0, 1, event);
				} else {
					// The pair is no longer on the item, so the pinch ends.
					activeItem.animateScale();
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			boolean second = isPairOnActiveItem(event);
			if (multiTouching != second) {
				multiTouching = second;
				if (multiTouching) {
					if (activeItem.animator != null) {
						activeItem.animator.cancel();
					}
					// First & second fingers
					int atIndex = event.getActionIndex();
					// These are the indexes of the two fingers that remain, skipping the lifting
					// one: atIndex 0 gives 1 and 2, and atIndex 1 gives 0 and 2.
					int firstFinger = atIndex == 0 ? 1 : 0;
					int secondFinger = atIndex == 0 || atIndex == 1 ? 2 : 1;
					startGesture(firstFinger, secondFinger, event);
				} else {
					activeItem.animateScale();
				}
			}
			break;
		}

		// The event is consumed while an item is active, so the rest of the gesture keeps arriving
		// here.
		return true;
	}

}
