/*
 * A RecyclerView item decoration that draws a tinted divider after each item and reserves space
 * for it. The constructor reads color, thickness, offsets and the last-divider flag from styled
 * attributes. getItemOffsets reserves the space, and bli_ draws into it, choosing horizontal or
 * vertical lines from the orientation. Both rely on shouldDrawDivider, so space and drawing stay
 * in step.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public final class LivenessEventsFaceVideoIntroRecordVideoButtonClicked extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

    /**
     * Default style passed to the attribute lookup.
     */
    private static final int DEFAULT_DIVIDER_STYLE = ro.fenbeto.pay.R.style.Widget_MaterialComponents_MaterialDivider;

    /**
     * Scratch rectangle that bjh_ refills for each child while drawing, so no Rect is allocated
     * per child.
     */
    private final Rect bounds = new Rect();

    /**
     * LinearLayout.VERTICAL means the list runs vertically, so each divider is a horizontal line
     * under its item.
     */
    private int orientation;
    private int dividerThickness;
    private int dividerColor;
    private boolean showLastDivider;
    private int startOffset;
    private int endOffset;
    private Drawable divider;

    public LivenessEventsFaceVideoIntroRecordVideoButtonClicked(Context context) {
        this(context, null, LinearLayout.VERTICAL);
    }

    public LivenessEventsFaceVideoIntroRecordVideoButtonClicked(Context context, AttributeSet attrs, int orientation) {
        this(context, attrs, ro.fenbeto.pay.R.attr.materialDividerStyle, orientation);
    }

    public LivenessEventsFaceVideoIntroRecordVideoButtonClicked(
            Context context, AttributeSet attrs, int defStyleAttr, int orientation) {
        // Indexes read from the array: 0 is color, 3 is thickness (defaulting to the
        // material_divider_thickness dimen), 2 is the start offset, 1 is the end offset and 4 is
        // the last-divider flag. The array is recycled once every value is read.
        TypedArray a =
                NfcEventsNfcContinueToScanSelected.obtainStyledAttributesChecked(
                        context,
                        attrs,
                        MaterialStyleables.Attrs.DIVIDER,
                        defStyleAttr,
                        DEFAULT_DIVIDER_STYLE);
        dividerColor =
                PermissionsTracker.getColorStateList(context, a, 0)
                        .getDefaultColor();
        dividerThickness =
                a.getDimensionPixelSize(
                        3,
                        context.getResources().getDimensionPixelSize(ro.fenbeto.pay.R.dimen.material_divider_thickness));
        startOffset = a.getDimensionPixelOffset(2, 0);
        endOffset = a.getDimensionPixelOffset(1, 0);
        showLastDivider = a.getBoolean(4, true);
        a.recycle();

        // The drawable must exist before setDividerColor, because that method wraps and tints the
        // current drawable.
        divider = new ShapeDrawable();
        setDividerColor(dividerColor);
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            androidx.recyclerview.widget.RecyclerView parent,
            androidx.recyclerview.widget.RecyclerView.State state) {
        // The rect is cleared first so that children without a divider get no extra space.
        outRect.set(0, 0, 0, 0);

        if (!shouldDrawDivider(parent, view)) {
            return;
        }

        // The reserved side matches where drawVerticalDividers paints: the left edge in RTL, the
        // right edge otherwise.
        if (orientation == LinearLayout.VERTICAL) {
            outRect.bottom = dividerThickness;
        } else if (NfcEventsNfcDataUploadCompleted.isLayoutRtl(parent)) {
            outRect.left = dividerThickness;
        } else {
            outRect.right = dividerThickness;
        }
    }

    @Override
    public void bli_(
            Canvas c, androidx.recyclerview.widget.RecyclerView parent,
            androidx.recyclerview.widget.RecyclerView.State state) {
        // Without a layout manager, bjh_ cannot supply child bounds, so nothing is drawn.
        if (parent.getLayoutManager() == null) {
            return;
        }

        if (orientation == LinearLayout.VERTICAL) {
            drawHorizontalDividers(c, parent);
        } else {
            drawVerticalDividers(c, parent);
        }
    }

    /**
     * Each line spans the list's height, minus padding when clipToPadding is set, then inset by
     * the offsets. With height 100, padding 10 and 10, and offsets 5 and 5, it runs from 15 to 85.
     */
    private void drawVerticalDividers(Canvas c, androidx.recyclerview.widget.RecyclerView parent) {
        // save and restore keep the clipRect below from reaching later drawing on the canvas.
        c.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(
                    parent.getPaddingLeft(),
                    top,
                    parent.getWidth() - parent.getPaddingRight(),
                    bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int dividerTop = top + startOffset;
        final int dividerBottom = bottom - endOffset;
        final boolean isRtl = NfcEventsNfcDataUploadCompleted.isLayoutRtl(parent);

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (shouldDrawDivider(parent, child)) {
                parent.getLayoutManager().bjh_(child, bounds);

                // Translation is added so the divider follows children that are animating.
                int translationX = Math.round(child.getTranslationX());
                final int right;
                final int left;
                // In RTL the line starts at the child's left edge. Otherwise it ends at the right
                // edge, so with bounds.right 200 and thickness 2 it covers 198 to 200.
                if (isRtl) {
                    left = bounds.left + translationX;
                    right = left + dividerThickness;
                } else {
                    right = bounds.right + translationX;
                    left = right - dividerThickness;
                }

                divider.setBounds(left, dividerTop, right, dividerBottom);
                // The child's 0 to 1 alpha is scaled to 0 to 255 so the divider fades with it. For
                // example, 0.5 rounds to 128.
                int alpha = Math.round(child.getAlpha() * 255);
                divider.setAlpha(alpha);
                divider.draw(c);
            }
        }

        c.restore();
    }

    private void drawHorizontalDividers(Canvas c, androidx.recyclerview.widget.RecyclerView parent) {
        c.save();
        final int end;
        final int start;
        if (parent.getClipToPadding()) {
            start = parent.getPaddingLeft();
            end = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(
                    start,
                    parent.getPaddingTop(),
                    end,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            start = 0;
            end = parent.getWidth();
        }

        final int dividerLeft;
        final int dividerRight;
        final boolean isRtl = NfcEventsNfcDataUploadCompleted.isLayoutRtl(parent);

        // In RTL the start offset applies to the right end of the line.
        if (isRtl) {
            dividerLeft = start + endOffset;
            dividerRight = end - startOffset;
        } else {
            dividerLeft = start + startOffset;
            dividerRight = end - endOffset;
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (shouldDrawDivider(parent, child)) {
                parent.getLayoutManager().bjh_(child, bounds);

                // The line is drawn upward from the child's bottom edge, into the space
                // getItemOffsets reserved there.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - dividerThickness;

                divider.setBounds(dividerLeft, top, dividerRight, bottom);
                int alpha = Math.round(child.getAlpha() * 255);
                divider.setAlpha(alpha);
                divider.draw(c);
            }
        }

        c.restore();
    }

    /**
     * A child with no adapter position gets no divider. With a null adapter, no child counts as
     * last, so every positioned child gets one.
     */
    private boolean shouldDrawDivider(androidx.recyclerview.widget.RecyclerView parent, View child) {
        int position = parent.ActivityViewModelLazyKtviewModels2(child);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = parent.getAdapter();
        boolean lastItem =
                adapter != null && position == adapter.getItemCount() - 1;
        return position != androidx.recyclerview.widget.RecyclerView.NO_POSITION && (!lastItem || showLastDivider);
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        // The drawable is wrapped again on each call before the tint is set.
        divider = DrawableTint.wrap(divider);
        DrawableTint.setTint(divider, color);
    }

    public void setOrientation(int orientation) {
        // Any value other than the two LinearLayout constants throws.
        if (orientation != LinearLayout.HORIZONTAL && orientation != LinearLayout.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation: "
                            + orientation
                            + ". It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    public void setDividerThickness(int dividerThickness) {
        this.dividerThickness = dividerThickness;
    }

    public void hideLastDivider() {
        this.showLastDivider = false;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }
}
