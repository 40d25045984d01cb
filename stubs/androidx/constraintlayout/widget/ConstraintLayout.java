// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ConstraintLayout
// library). A plain solver: each child's horizontal and vertical edges are placed from its
// constraints (to the parent, to siblings, to guidelines and barriers), with margins, bias,
// match-constraint (0dp) sizes, min/max sizes and dimension ratios. Chains are resolved side by
// side as far as their links allow. Helpers (Group, Barrier, Layer) are updated before each pass.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.StubAttributes;

import java.util.ArrayList;

public class ConstraintLayout extends ViewGroup {
    /** Resolved frames of the children of the last pass, by child index: left, top, right, bottom. */
    private int[][] frames = new int[0][];
    final SparseArray<View> childrenById = new SparseArray<>();

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout's own attributes are ignored here, whereas the library reads android:minWidth,
     * maxWidth, minHeight, maxHeight, app:constraintSet and the optimization level from them.
     */
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int count = getChildCount();
        childrenById.clear();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getId() != View.NO_ID) {
                childrenById.put(child.getId(), child);
            }
            ((LayoutParams) child.getLayoutParams()).sync();
        }
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) instanceof ConstraintHelper) {
                ((ConstraintHelper) getChildAt(i)).updatePreLayout(this);
            }
        }
        int wMode = MeasureSpec.getMode(widthSpec), hMode = MeasureSpec.getMode(heightSpec);
        int wSize = MeasureSpec.getSize(widthSpec), hSize = MeasureSpec.getSize(heightSpec);
        int width = wMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : wSize;
        int height = hMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : hSize;
        boolean wrapW = wMode != MeasureSpec.EXACTLY, wrapH = hMode != MeasureSpec.EXACTLY;
        if (wrapW || wrapH) {
            int[] content = solve(width, height, wrapW, wrapH);
            if (wrapW) {
                width = Math.min(Math.max(content[0] + getPaddingRight(), getSuggestedMinimumWidth()), width);
            }
            if (wrapH) {
                height = Math.min(Math.max(content[1] + getPaddingBottom(), getSuggestedMinimumHeight()), height);
            }
        }
        solve(width, height, false, false);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), frames.length);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int[] f = frames[i];
            if (child.getVisibility() == GONE || f == null) {
                continue;
            }
            child.layout(f[0], f[1], f[2], f[3]);
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ConstraintHelper) {
                ((ConstraintHelper) getChildAt(i)).updatePostLayout(this);
            }
        }
    }

    /**
     * Places every child in a parent of the given size. In wrap mode along an axis, children are
     * packed from the start edge, and the furthest end edge is returned as the content size.
     */
    private int[] solve(int width, int height, boolean wrapW, boolean wrapH) {
        int count = getChildCount();
        frames = new int[count][];
        int[][] frame = new int[count][4];
        boolean[] doneX = new boolean[count], doneY = new boolean[count];
        int[] measuredW = new int[count];
        // horizontal pass first: widths need only horizontal constraints (or a fixed height)
        resolveAxis(true, frame, doneX, measuredW, width, height, wrapW);
        resolveAxis(false, frame, doneY, measuredW, width, height, wrapH);
        int maxRight = getPaddingLeft(), maxBottom = getPaddingTop();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            frames[i] = frame[i];
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            maxRight = Math.max(maxRight, frame[i][2] + (lp.isGuideline() ? 0 : lp.rightMargin));
            maxBottom = Math.max(maxBottom, frame[i][3] + (lp.isGuideline() ? 0 : lp.bottomMargin));
            if (!(child instanceof Guideline) && !(child instanceof ConstraintHelper)) {
                maxRight = Math.max(maxRight, getPaddingLeft() + (frame[i][2] - frame[i][0]) + lp.leftMargin + lp.rightMargin);
                maxBottom = Math.max(maxBottom, getPaddingTop() + (frame[i][3] - frame[i][1]) + lp.topMargin + lp.bottomMargin);
            }
        }
        return new int[]{maxRight, maxBottom};
    }

    private void resolveAxis(boolean horizontal, int[][] frame, boolean[] done, int[] measuredW, int width,
                             int height, boolean wrap) {
        int count = getChildCount();
        int remaining = count;
        boolean force = false;
        while (remaining > 0) {
            boolean progress = false;
            for (int i = 0; i < count; i++) {
                if (done[i]) {
                    continue;
                }
                if (resolveChild(i, horizontal, frame, done, measuredW, width, height, wrap, force)) {
                    done[i] = true;
                    remaining--;
                    progress = true;
                    force = false;
                }
            }
            if (!progress) {
                // When a whole round places no child, the next child tried drops its constraints
                // to unplaced siblings, whereas the library solves all constraints of a pass
                // together, so a cycle the library settles can be placed differently here.
                force = true;
            }
        }
    }

    /** Resolves one axis of a child; false when it waits on a sibling not placed yet (unless forced). */
    private boolean resolveChild(int index, boolean horizontal, int[][] frame, boolean[] done, int[] measuredW,
                                 int width, int height, boolean wrap, boolean force) {
        View child = getChildAt(index);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int parentStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int parentEnd = horizontal ? width - getPaddingRight() : height - getPaddingBottom();
        int lo = horizontal ? 0 : 1, hi = horizontal ? 2 : 3;
        if (child instanceof Guideline || lp.isGuideline()) {
            boolean vertical = lp.orientation == LayoutParams.VERTICAL;
            int full = horizontal ? width : height;
            int pos;
            if (vertical != horizontal) {
                pos = 0;
            } else if (lp.guideBegin != LayoutParams.UNSET) {
                pos = lp.guideBegin;
            } else if (lp.guideEnd != LayoutParams.UNSET) {
                pos = full - lp.guideEnd;
            } else if (lp.guidePercent != LayoutParams.UNSET) {
                pos = Math.round(full * lp.guidePercent);
            } else {
                pos = 0;
            }
            if (vertical != horizontal) {
                frame[index][lo] = 0;
                frame[index][hi] = wrap ? 0 : full;
            } else {
                frame[index][lo] = pos;
                frame[index][hi] = pos;
            }
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            return true;
        }
        if (child instanceof Barrier) {
            return ((Barrier) child).resolve(this, horizontal, frame, done, index, force);
        }
        boolean gone = child.getVisibility() == GONE;
        // Left and right constraints win over start and end here, and start always means left,
        // whereas the library gives start and end priority and maps them to right and left in a
        // right-to-left layout.
        int startTarget = horizontal ? first(lp.leftToLeft, lp.startToStart) : lp.topToTop;
        int startTargetOpposite = horizontal ? first(lp.leftToRight, lp.startToEnd) : lp.topToBottom;
        int endTarget = horizontal ? first(lp.rightToRight, lp.endToEnd) : lp.bottomToBottom;
        int endTargetOpposite = horizontal ? first(lp.rightToLeft, lp.endToStart) : lp.bottomToTop;
        Integer start = anchor(startTarget, false, horizontal, frame, done, parentStart, parentEnd);
        if (start == null) {
            start = anchor(startTargetOpposite, true, horizontal, frame, done, parentStart, parentEnd);
        }
        Integer end = anchor(endTarget, true, horizontal, frame, done, parentStart, parentEnd);
        if (end == null) {
            end = anchor(endTargetOpposite, false, horizontal, frame, done, parentStart, parentEnd);
        }
        boolean startWaits = start == null && (waits(startTarget, done) || waits(startTargetOpposite, done));
        boolean endWaits = end == null && (waits(endTarget, done) || waits(endTargetOpposite, done));
        if ((startWaits || endWaits) && !force) {
            return false;
        }
        boolean endIsParent = end != null && (endTarget == LayoutParams.PARENT_ID || endTargetOpposite == LayoutParams.PARENT_ID && endTarget == LayoutParams.UNSET);
        if (wrap && endIsParent) {
            // the parent's size is what is being found: pack from the start
            if (start == null) {
                start = parentStart;
            }
            end = null;
        }
        // Gone margins (layout_goneMargin attributes) are not read, so a view beside a GONE
        // sibling keeps its normal margin, unlike the library, which uses the gone margin when one
        // is set.
        int marginStart = gone ? 0 : (horizontal ? lp.leftMargin : lp.topMargin);
        int marginEnd = gone ? 0 : (horizontal ? lp.rightMargin : lp.bottomMargin);
        int dim = horizontal ? lp.width : lp.height;
        int size;
        if (gone) {
            size = 0;
        } else if (dim == LayoutParams.MATCH_PARENT) {
            size = Math.max(0, parentEnd - parentStart - marginStart - marginEnd);
            start = parentStart;
            end = null;
        } else if (dim == LayoutParams.MATCH_CONSTRAINT && start != null && end != null
                && !(lp.ratioApplies(horizontal))) {
            // A 0dp size bounded on both sides fills the space between them even when the width or
            // height default is set to wrap, which the library honors by wrapping the content
            // instead.
            size = Math.max(0, end - marginEnd - start - marginStart);
            if (lp.matchConstraintPercent(horizontal) > 0) {
                size = Math.round((parentEnd - parentStart) * lp.matchConstraintPercent(horizontal));
            }
        } else if (dim > 0) {
            size = dim;
        } else if (lp.ratioApplies(horizontal)) {
            size = lp.sizeFromRatio(horizontal, horizontal ? -1 : measuredW[index]);
            if (size < 0) {
                size = start != null && end != null ? Math.max(0, end - marginEnd - start - marginStart) : 0;
            }
        } else {
            int avail = Math.max(0, (start != null && end != null && lp.constrained(horizontal)
                    ? end - start : parentEnd - parentStart) - marginStart - marginEnd);
            if (horizontal) {
                child.measure(MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST),
                        heightSpecFor(lp, height));
                size = child.getMeasuredWidth();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(measuredW[index], MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST));
                size = child.getMeasuredHeight();
            }
        }
        if (!gone) {
            int min = horizontal ? lp.matchConstraintMinWidth : lp.matchConstraintMinHeight;
            int max = horizontal ? lp.matchConstraintMaxWidth : lp.matchConstraintMaxHeight;
            if (max > 0) {
                size = Math.min(size, max);
            }
            size = Math.max(size, Math.max(min, horizontal ? child.getMinimumWidth() : child.getMinimumHeight()));
        }
        int pos;
        if (start != null && end != null) {
            float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
            int room = end - marginEnd - (start + marginStart) - size;
            pos = start + marginStart + Math.round(room * bias);
        } else if (start != null) {
            pos = start + marginStart;
        } else if (end != null) {
            pos = end - marginEnd - size;
        } else {
            pos = parentStart + marginStart;
        }
        frame[index][lo] = pos;
        frame[index][hi] = pos + size;
        if (horizontal) {
            measuredW[index] = size;
        } else if (!gone) {
            child.measure(MeasureSpec.makeMeasureSpec(measuredW[index], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        return true;
    }

    private int heightSpecFor(LayoutParams lp, int height) {
        if (lp.height > 0) {
            return MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.AT_MOST);
    }

    private static int first(int a, int b) {
        return a != LayoutParams.UNSET ? a : b;
    }

    private boolean waits(int target, boolean[] done) {
        if (target == LayoutParams.UNSET || target == LayoutParams.PARENT_ID) {
            return false;
        }
        int index = indexOfId(target);
        return index >= 0 && !done[index];
    }

    int indexOfId(int id) {
        View view = childrenById.get(id);
        return view == null ? -1 : indexOfChild(view);
    }

    /** Position of the target's start (or end) edge along the axis, or null if unset or waiting. */
    private Integer anchor(int target, boolean targetEnd, boolean horizontal, int[][] frame, boolean[] done,
                           int parentStart, int parentEnd) {
        if (target == LayoutParams.UNSET) {
            return null;
        }
        if (target == LayoutParams.PARENT_ID) {
            return targetEnd ? parentEnd : parentStart;
        }
        int index = indexOfId(target);
        if (index < 0 || !done[index]) {
            return null;
        }
        return frame[index][horizontal ? (targetEnd ? 2 : 0) : (targetEnd ? 3 : 1)];
    }

    int[] frameOf(int index) {
        return index >= 0 && index < frames.length ? frames[index] : null;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new a_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new a_2(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new a_2(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view instanceof ConstraintHelper) {
            ((ConstraintHelper) view).onAttachedToLayout(this);
        }
    }

    /**
     * Constraint layout parameters. The short field names the code also uses stand for the same
     * values as the long ones (a = guideBegin, b = guideEnd, c = guidePercent, e = leftToLeft,
     * f = leftToRight, g = rightToLeft, h = rightToRight, i = topToTop, j = topToBottom,
     * k = bottomToTop, l = bottomToBottom, s = startToEnd, t = startToStart, u = endToStart,
     * v = endToEnd, G = dimensionRatio, V = orientation); whichever of the two was set last
     * counts at the next measure.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public static final int UNSET = -1;
        public static final int PARENT_ID = 0;
        public static final int MATCH_CONSTRAINT = 0;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
        public static final int MATCH_CONSTRAINT_SPREAD = 0;
        public static final int MATCH_CONSTRAINT_PERCENT = 2;

        public int guideBegin = UNSET, a = UNSET;
        public int guideEnd = UNSET, b = UNSET;
        public float guidePercent = UNSET, c = UNSET;
        public int leftToLeft = UNSET, e = UNSET;
        public int leftToRight = UNSET, f = UNSET;
        public int rightToLeft = UNSET, g = UNSET;
        public int rightToRight = UNSET, h = UNSET;
        public int topToTop = UNSET, i = UNSET;
        public int topToBottom = UNSET, j = UNSET;
        public int bottomToTop = UNSET, k = UNSET;
        public int bottomToBottom = UNSET, l = UNSET;
        /**
         * Baseline constraints are kept but never used in placement, so a view constrained only by
         * its baseline is placed as vertically unconstrained here, whereas the library aligns the
         * baselines.
         */
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET, s = UNSET;
        public int startToStart = UNSET, t = UNSET;
        public int endToStart = UNSET, u = UNSET;
        public int endToEnd = UNSET, v = UNSET;
        public String dimensionRatio, G;
        public int orientation = UNSET, V = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        /**
         * Weights are read but never used and chain styles are not read at all, whereas the
         * library spreads or packs a chain by its style and shares 0dp space by weight.
         */
        public float horizontalWeight = UNSET;
        public float verticalWeight = UNSET;
        public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintMinWidth;
        public int matchConstraintMinHeight;
        public int matchConstraintMaxWidth;
        public int matchConstraintMaxHeight;
        public float matchConstraintPercentWidth = 1;
        public float matchConstraintPercentHeight = 1;
        public boolean constrainedWidth;
        public boolean constrainedHeight;
        private int[] synced;
        private float syncedPercent = UNSET;
        private String syncedRatio;

        public LayoutParams(int width, int height) {
            super(width, height);
            snapshot();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                setMarginStart(m.getMarginStart());
                setMarginEnd(m.getMarginEnd());
            }
            if (source instanceof LayoutParams) {
                LayoutParams p = (LayoutParams) source;
                p.sync();
                int[] values = p.values();
                setValues(values);
                guidePercent = c = p.guidePercent;
                dimensionRatio = G = p.dimensionRatio;
                baselineToBaseline = p.baselineToBaseline;
                horizontalBias = p.horizontalBias;
                verticalBias = p.verticalBias;
                horizontalWeight = p.horizontalWeight;
                verticalWeight = p.verticalWeight;
                matchConstraintDefaultWidth = p.matchConstraintDefaultWidth;
                matchConstraintDefaultHeight = p.matchConstraintDefaultHeight;
                matchConstraintMinWidth = p.matchConstraintMinWidth;
                matchConstraintMinHeight = p.matchConstraintMinHeight;
                matchConstraintMaxWidth = p.matchConstraintMaxWidth;
                matchConstraintMaxHeight = p.matchConstraintMaxHeight;
                matchConstraintPercentWidth = p.matchConstraintPercentWidth;
                matchConstraintPercentHeight = p.matchConstraintPercentHeight;
                constrainedWidth = p.constrainedWidth;
                constrainedHeight = p.constrainedHeight;
            }
            snapshot();
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Circle constraints (layout_constraintCircle attributes) are not in this list, so
            // they have no effect here, unlike in the library.
            StubAttributes a = StubAttributes.read(context, attrs,
                    "layout_constraintLeft_toLeftOf", "layout_constraintLeft_toRightOf",
                    "layout_constraintRight_toLeftOf", "layout_constraintRight_toRightOf",
                    "layout_constraintTop_toTopOf", "layout_constraintTop_toBottomOf",
                    "layout_constraintBottom_toTopOf", "layout_constraintBottom_toBottomOf",
                    "layout_constraintBaseline_toBaselineOf",
                    "layout_constraintStart_toEndOf", "layout_constraintStart_toStartOf",
                    "layout_constraintEnd_toStartOf", "layout_constraintEnd_toEndOf",
                    "layout_constraintGuide_begin", "layout_constraintGuide_end", "layout_constraintGuide_percent",
                    "layout_constraintHorizontal_bias", "layout_constraintVertical_bias",
                    "layout_constraintDimensionRatio",
                    "layout_constraintHorizontal_weight", "layout_constraintVertical_weight",
                    "layout_constraintWidth_default", "layout_constraintHeight_default",
                    "layout_constraintWidth_min", "layout_constraintHeight_min",
                    "layout_constraintWidth_max", "layout_constraintHeight_max",
                    "layout_constraintWidth_percent", "layout_constraintHeight_percent",
                    "layout_constrainedWidth", "layout_constrainedHeight", "android:orientation");
            leftToLeft = target(a, "layout_constraintLeft_toLeftOf");
            leftToRight = target(a, "layout_constraintLeft_toRightOf");
            rightToLeft = target(a, "layout_constraintRight_toLeftOf");
            rightToRight = target(a, "layout_constraintRight_toRightOf");
            topToTop = target(a, "layout_constraintTop_toTopOf");
            topToBottom = target(a, "layout_constraintTop_toBottomOf");
            bottomToTop = target(a, "layout_constraintBottom_toTopOf");
            bottomToBottom = target(a, "layout_constraintBottom_toBottomOf");
            baselineToBaseline = target(a, "layout_constraintBaseline_toBaselineOf");
            startToEnd = target(a, "layout_constraintStart_toEndOf");
            startToStart = target(a, "layout_constraintStart_toStartOf");
            endToStart = target(a, "layout_constraintEnd_toStartOf");
            endToEnd = target(a, "layout_constraintEnd_toEndOf");
            guideBegin = a.getDimensionPixelSize("layout_constraintGuide_begin", UNSET);
            guideEnd = a.getDimensionPixelSize("layout_constraintGuide_end", UNSET);
            guidePercent = a.getFloat("layout_constraintGuide_percent", UNSET);
            horizontalBias = a.getFloat("layout_constraintHorizontal_bias", 0.5f);
            verticalBias = a.getFloat("layout_constraintVertical_bias", 0.5f);
            dimensionRatio = a.getString("layout_constraintDimensionRatio");
            horizontalWeight = a.getFloat("layout_constraintHorizontal_weight", UNSET);
            verticalWeight = a.getFloat("layout_constraintVertical_weight", UNSET);
            matchConstraintDefaultWidth = a.getInt("layout_constraintWidth_default", MATCH_CONSTRAINT_SPREAD);
            matchConstraintDefaultHeight = a.getInt("layout_constraintHeight_default", MATCH_CONSTRAINT_SPREAD);
            matchConstraintMinWidth = a.getDimensionPixelSize("layout_constraintWidth_min", 0);
            matchConstraintMinHeight = a.getDimensionPixelSize("layout_constraintHeight_min", 0);
            matchConstraintMaxWidth = a.getDimensionPixelSize("layout_constraintWidth_max", 0);
            matchConstraintMaxHeight = a.getDimensionPixelSize("layout_constraintHeight_max", 0);
            matchConstraintPercentWidth = a.getFloat("layout_constraintWidth_percent", 1);
            matchConstraintPercentHeight = a.getFloat("layout_constraintHeight_percent", 1);
            if (a.has("layout_constraintWidth_percent")) {
                matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT;
            }
            if (a.has("layout_constraintHeight_percent")) {
                matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT;
            }
            constrainedWidth = a.getBoolean("layout_constrainedWidth", false);
            constrainedHeight = a.getBoolean("layout_constrainedHeight", false);
            orientation = a.getInt("android:orientation", UNSET);
            a.recycle();
            c = guidePercent;
            G = dimensionRatio;
            setValues(values());
            snapshot();
        }

        private static int target(StubAttributes a, String name) {
            if (!a.has(name)) {
                return UNSET;
            }
            int id = a.getResourceId(name, UNSET);
            return id != UNSET && id != 0 ? id : a.getInt(name, PARENT_ID);
        }

        private int[] values() {
            return new int[]{guideBegin, guideEnd, leftToLeft, leftToRight, rightToLeft, rightToRight, topToTop,
                    topToBottom, bottomToTop, bottomToBottom, startToEnd, startToStart, endToStart, endToEnd, orientation};
        }

        private int[] shortValues() {
            return new int[]{a, b, e, f, g, h, i, j, k, l, s, t, u, v, V};
        }

        private void setValues(int[] x) {
            guideBegin = a = x[0];
            guideEnd = b = x[1];
            leftToLeft = e = x[2];
            leftToRight = f = x[3];
            rightToLeft = g = x[4];
            rightToRight = h = x[5];
            topToTop = i = x[6];
            topToBottom = j = x[7];
            bottomToTop = k = x[8];
            bottomToBottom = l = x[9];
            startToEnd = s = x[10];
            startToStart = t = x[11];
            endToStart = u = x[12];
            endToEnd = v = x[13];
            orientation = V = x[14];
        }

        private void snapshot() {
            synced = values();
            syncedPercent = guidePercent;
            syncedRatio = dimensionRatio;
        }

        /** Takes over whichever name of each value was set since the last measure. */
        void sync() {
            if (synced == null) {
                snapshot();
            }
            int[] longs = values(), shorts = shortValues();
            for (int n = 0; n < longs.length; n++) {
                longs[n] = longs[n] != synced[n] ? longs[n] : shorts[n];
            }
            setValues(longs);
            guidePercent = c = guidePercent != syncedPercent ? guidePercent : c;
            dimensionRatio = G = !java.util.Objects.equals(dimensionRatio, syncedRatio) ? dimensionRatio : G;
            snapshot();
        }

        boolean isGuideline() {
            return guideBegin != UNSET || guideEnd != UNSET || guidePercent != UNSET;
        }

        boolean constrained(boolean horizontal) {
            return horizontal ? constrainedWidth : constrainedHeight;
        }

        float matchConstraintPercent(boolean horizontal) {
            int mode = horizontal ? matchConstraintDefaultWidth : matchConstraintDefaultHeight;
            return mode == MATCH_CONSTRAINT_PERCENT ? (horizontal ? matchConstraintPercentWidth : matchConstraintPercentHeight) : 0;
        }

        /** Whether this axis takes its size from the other through the dimension ratio. */
        boolean ratioApplies(boolean horizontal) {
            if (dimensionRatio == null || dimensionRatio.isEmpty()) {
                return false;
            }
            int dim = horizontal ? width : height;
            int other = horizontal ? height : width;
            if (dim != MATCH_CONSTRAINT) {
                return false;
            }
            String r = dimensionRatio.trim();
            if (r.startsWith("W,") || r.startsWith("w,")) {
                return horizontal;
            }
            if (r.startsWith("H,") || r.startsWith("h,")) {
                return !horizontal;
            }
            // both 0dp: the height follows the width
            return other != MATCH_CONSTRAINT || !horizontal;
        }

        /** Size along the axis from the ratio and the other axis (given, or the fixed size), or -1. */
        int sizeFromRatio(boolean horizontal, int otherSize) {
            String r = dimensionRatio.trim();
            if (r.length() > 2 && r.charAt(1) == ',') {
                r = r.substring(2);
            }
            float ratio;
            try {
                int colon = r.indexOf(':');
                ratio = colon < 0 ? Float.parseFloat(r)
                        : Float.parseFloat(r.substring(0, colon)) / Float.parseFloat(r.substring(colon + 1));
            } catch (NumberFormatException ex) {
                return -1;
            }
            if (!(ratio > 0)) {
                return -1;
            }
            int other = otherSize >= 0 ? otherSize : (horizontal ? height : width);
            if (other <= 0) {
                return -1;
            }
            return Math.round(horizontal ? other * ratio : other / ratio);
        }
    }

    /** The short name under which the code creates and casts constraint layout parameters. */
    public static class a_2 extends LayoutParams {
        public a_2(int width, int height) {
            super(width, height);
        }

        public a_2(ViewGroup.LayoutParams source) {
            super(source);
        }

        public a_2(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    static ArrayList<View> viewsOf(ConstraintLayout layout, int[] ids) {
        ArrayList<View> views = new ArrayList<>();
        if (ids != null) {
            for (int id : ids) {
                View v = layout.findViewById(id);
                if (v != null && v.getParent() == layout) {
                    views.add(v);
                }
            }
        }
        return views;
    }
}
