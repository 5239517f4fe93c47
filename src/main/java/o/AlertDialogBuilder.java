/*
 * Measures and lays out a vertical dialog container holding a top panel, a button panel and one
 * content or custom panel. The custom measure pass gives the content panel the height left after
 * the top panel and the button panel's minimum height, then hands any space still free first back
 * to the button panel and the rest to the content panel. Any other visible child, or a second
 * content panel, makes it fall back to the normal LinearLayoutCompat measure. onLayout stacks the
 * measured children from top to bottom with margins, dividers and gravity.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import ro.fenbeto.pay.R;

public class AlertDialogBuilder extends androidx.appcompat.widget.LinearLayoutCompat {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // A false result means the children don't form the dialog layout, so the standard linear
        // measure runs instead.
        if (!tryOnMeasure(i, i2)) {
            super.onMeasure(i, i2);
        }
    }

    // Measures the top, button and content panels; returns false for any other set of children
    private boolean tryOnMeasure(int i, int i2) {
        View view;
        View view2;
        View view3;
        int i3;
        int i4;
        int i5;
        int i6;
        int childCount = getChildCount();
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        View view5 = null;
        View view6 = null;
        View view7 = null;
        // Picks out the visible panels by id, skipping GONE children; a later top or button panel
        // replaces an earlier one.
        while (true) {
            if (i9 >= childCount) {
                view = view5;
                view2 = view6;
                view3 = view7;
                break;
            }
            View childAt = getChildAt(i9);
            if (childAt.getVisibility() != View.GONE) {
                int id = childAt.getId();
                if (id == R.id.topPanel) {
                    view3 = view7;
                    view2 = view6;
                    view = childAt;
                } else if (id == R.id.buttonPanel) {
                    view2 = childAt;
                    view = view5;
                    view3 = view7;
                } else if (id == R.id.contentPanel || id == R.id.customPanel) {
                    if (view7 != null) {
                        return false;
                    }
                    view3 = childAt;
                    view2 = view6;
                    view = view5;
                } else {
                    return false;
                }
                view5 = view;
                view6 = view2;
                view7 = view3;
            }
            i9++;
        }
        int mode = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i2);
        int mode2 = View.MeasureSpec.getMode(i);
        // Starts as the vertical padding and accumulates the height taken by the panels measured
        // so far.
        int paddingTop = getPaddingTop() + getPaddingBottom();
        if (view != null) {
            // A zero spec is UNSPECIFIED, so the top panel takes its natural height.
            view.measure(i, 0);
            paddingTop += view.getMeasuredHeight();
            i8 = View.combineMeasuredStates(0, view.getMeasuredState());
        }
        if (view2 != null) {
            view2.measure(i, 0);
            // Only the button panel's minimum height is reserved here; i4 keeps how much more it
            // wanted, to be returned later if space remains. Example: measured 120 with minimum 48
            // reserves 48 and sets aside 72.
            i3 = resolveMinimumHeight(view2);
            i4 = view2.getMeasuredHeight() - i3;
            paddingTop += i3;
            i5 = View.combineMeasuredStates(i8, view2.getMeasuredState());
        } else {
            i4 = 0;
            i3 = 0;
            i5 = i8;
        }
        if (view7 != null) {
            // The content panel is limited to the height left after padding, top panel and button
            // minimum, in the parent's mode. Example: size 800, padding 20, top 100, button
            // minimum 48 gives 632. An UNSPECIFIED parent leaves it unbounded.
            view7.measure(i, mode == View.MeasureSpec.UNSPECIFIED ? 0 : View.MeasureSpec.makeMeasureSpec(Math.max(0, size - paddingTop), mode));
            i7 = view7.getMeasuredHeight();
            paddingTop += i7;
            i5 = View.combineMeasuredStates(i5, view7.getMeasuredState());
            i6 = i3;
        } else {
            i6 = i3;
        }
        // Height still free after the first pass; it is negative when the panels already overflow.
        int i10 = size - paddingTop;
        if (view2 != null) {
            // Free space goes to the button panel first, up to what it was short. Example: 100
            // free and 72 short gives the button exactly 48 + 72 = 120 and leaves 28.
            int min2 = Math.min(i10, i4);
            if (min2 > 0) {
                i10 -= min2;
                i6 += min2;
            }
            view2.measure(i, View.MeasureSpec.makeMeasureSpec(i6, View.MeasureSpec.EXACTLY));
            // Replaces the reserved minimum in the running total with the button's final height.
            paddingTop = (paddingTop - i3) + view2.getMeasuredHeight();
            i5 = View.combineMeasuredStates(i5, view2.getMeasuredState());
        }
        // Whatever is still free is added to the content panel's first height and it is measured
        // again, in the example gaining 28.
        if (view7 != null && i10 > 0) {
            view7.measure(i, View.MeasureSpec.makeMeasureSpec(i10 + i7, mode));
            paddingTop = (paddingTop - i7) + view7.getMeasuredHeight();
            i5 = View.combineMeasuredStates(i5, view7.getMeasuredState());
        }
        int i11 = 0;
        for (int i12 = 0; i12 < childCount; i12++) {
            View childAt2 = getChildAt(i12);
            if (childAt2.getVisibility() != View.GONE) {
                i11 = Math.max(i11, childAt2.getMeasuredWidth());
            }
        }
        // Width carries the merged child measure states; height passes none.
        setMeasuredDimension(View.resolveSizeAndState(i11 + getPaddingLeft() + getPaddingRight(), i, i5), View.resolveSizeAndState(paddingTop, i2, 0));
        // When the width wasn't exact, MATCH_PARENT children are measured again against the width
        // just chosen.
        if (mode2 != View.MeasureSpec.EXACTLY) {
            remeasureMatchParentChildren(childCount, i2);
        }
        return true;
    }

    private void remeasureMatchParentChildren(int i, int i2) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        for (int i3 = 0; i3 < i; i3++) {
            View childAt = getChildAt(i3);
            if (childAt.getVisibility() != View.GONE) {
                ViewGroup.LayoutParams layoutParams = (androidx.appcompat.widget.LinearLayoutCompat.LayoutParams) childAt.getLayoutParams();
                if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // Pins the height to the child's measured value during the remeasure so only
                    // its width changes, then restores the original layout height.
                    int i4 = layoutParams.height;
                    layoutParams.height = childAt.getMeasuredHeight();
                    measureChildWithMargins(childAt, makeMeasureSpec, 0, i2, 0);
                    layoutParams.height = i4;
                }
            }
        }
    }

    // Descends through single-child groups until a positive minimum height is found
    private static int resolveMinimumHeight(View view) {
        int minimumHeight;
        while (true) {
            minimumHeight = androidx.core.view.ViewCompat.getMinimumHeight(view);
            if (minimumHeight > 0) {
                return minimumHeight;
            }
            // Gives 0 once it reaches a non-group, or a group with zero or several children,
            // without finding a positive minimum.
            if (!(view instanceof ViewGroup)) {
                return 0;
            }
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() != 1) {
                return 0;
            }
            view = viewGroup.getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int i5;
        int i6;
        int paddingLeft = getPaddingLeft();
        int i7 = i3 - i;
        // paddingRight is the right edge of the content area and paddingRight2 its width, both
        // taken from this view's own bounds.
        int paddingRight = i7 - getPaddingRight();
        int paddingRight2 = (i7 - paddingLeft) - getPaddingRight();
        int measuredHeight = getMeasuredHeight();
        int childCount = getChildCount();
        int i8 = getGravity();
        // The vertical mask selects center or bottom. Anything else lays out from the top padding.
        int i9 = i8 & Gravity.VERTICAL_GRAVITY_MASK;
        int i10 = i8 & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        // Example: height 1000, measured 600, top padding 20 starts a centered block at 200 + 20 =
        // 220.
        if (i9 == Gravity.CENTER_VERTICAL) {
            i5 = (((i4 - i2) - measuredHeight) / 2) + getPaddingTop();
        } else if (i9 != Gravity.BOTTOM) {
            i5 = getPaddingTop();
        } else {
            i5 = ((getPaddingTop() + i4) - i2) - measuredHeight;
        }
        Drawable divider = getDividerDrawable();
        int intrinsicHeight = divider == null ? 0 : divider.getIntrinsicHeight();
        int i11 = i5;
        int i12 = 0;
        while (i12 < childCount) {
            View childAt = getChildAt(i12);
            if (childAt != null && childAt.getVisibility() != View.GONE) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight2 = childAt.getMeasuredHeight();
                androidx.appcompat.widget.LinearLayoutCompat.LayoutParams layoutParams = (androidx.appcompat.widget.LinearLayoutCompat.LayoutParams) childAt.getLayoutParams();
                int i13 = layoutParams.gravity;
                // A negative child gravity means unset, so the layout's own horizontal gravity
                // applies.
                if (i13 < 0) {
                    i13 = i10;
                }
                // Resolves START and END against the layout direction before masking down to left,
                // center or right.
                int absoluteGravity = androidx.core.view.GravityCompat.getAbsoluteGravity(i13, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
                // CENTER_HORIZONTAL centers and RIGHT aligns right; any other value aligns left.
                // Centering example: width 400, padding 10 each side, child 100 gives
                // 10 + (380 - 100) / 2 = 150.
                if (absoluteGravity != Gravity.CENTER_HORIZONTAL) {
                    i6 = absoluteGravity != Gravity.RIGHT ? layoutParams.leftMargin + paddingLeft : (paddingRight - measuredWidth) - layoutParams.rightMargin;
                } else {
                    i6 = ((((paddingRight2 - measuredWidth) / 2) + paddingLeft) + layoutParams.leftMargin) - layoutParams.rightMargin;
                }
                // Each divider adds its intrinsic height above the child it precedes.
                if (hasDividerBeforeChildAt(i12)) {
                    i11 += intrinsicHeight;
                }
                int i14 = i11 + layoutParams.topMargin;
                layoutChild(childAt, i6, i14, measuredWidth, measuredHeight2);
                // The next child starts below this one's height and bottom margin.
                i11 = i14 + measuredHeight2 + layoutParams.bottomMargin;
            }
            i12++;
        }
    }

    private void layoutChild(View view, int i, int i2, int i3, int i4) {
        view.layout(i, i2, i3 + i, i4 + i2);
    }
}
