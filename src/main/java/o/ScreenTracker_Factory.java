/*
 * Supplies edge geometry for a side sheet that sits against the parent's right edge, reading its
 * sizes from the held SideSheetBehavior. Offsets are horizontal positions: the hidden offset comes
 * from ActivityViewModelLazyKtviewModels4(), and the expanded offset lies left of it by write()
 * plus ActivityViewModelLazyKtviewModels1(). Release, swipe and hide checks compare the view's
 * edges and the fling velocity against these offsets. calculateSlideOffset maps a position onto
 * the span between them.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ScreenTracker_Factory extends SheetEdgeDelegate {
    final SideSheetBehavior<? extends View> behavior;

    public ScreenTracker_Factory(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override // core.SheetEdgeDelegate
    int getHiddenOffset() {
        return this.behavior.ActivityViewModelLazyKtviewModels4();
    }

    @Override // core.SheetEdgeDelegate
    int getExpandedOffset() {
        // Clamped so it never goes below zero: with a hidden offset of 1000, write() of 300 and
        // ActivityViewModelLazyKtviewModels1() of 40, the result is 660, while a result of -20
        // would become 0.
        return Math.max(0, getHiddenOffset() - this.behavior.write() - this.behavior.ActivityViewModelLazyKtviewModels1());
    }

    @Override // core.SheetEdgeDelegate
    boolean isReleasedCloseToHiddenEdge(View view) {
        // Uses the midpoint between hidden and expanded, so with 1000 and 660, any left edge past
        // 830 counts as near the hidden edge.
        return view.getLeft() > (getHiddenOffset() + getExpandedOffset()) / 2;
    }

    @Override // core.SheetEdgeDelegate
    boolean isSwipeSignificant(float f, float f2) {
        // A swipe is significant only if it is mostly horizontal and its horizontal speed exceeds
        // 500 in either direction.
        if (SwipeUtils.isMostlyHorizontal(f, f2)) {
            return Math.abs(f) > ((float) 500);
        }
        return false;
    }

    @Override // core.SheetEdgeDelegate
    boolean isExpandingOutwards(float f) {
        // Negative velocity moves toward smaller x, away from the right edge, which opens the
        // sheet.
        return f < 0.0f;
    }

    @Override // core.SheetEdgeDelegate
    boolean shouldHide(View view, float f) {
        // Projects the right edge forward by the velocity scaled by invoke(), then hides if that
        // distance exceeds viewModels().
        return Math.abs(((float) view.getRight()) + (this.behavior.invoke() * f)) > ((float) this.behavior.viewModels());
    }

    @Override // core.SheetEdgeDelegate
    int getOriginOffset() {
        return 0;
    }

    @Override // core.SheetEdgeDelegate
    <V extends View> int getOuterEdge(V v) {
        return v.getLeft() - this.behavior.ActivityViewModelLazyKtviewModels1();
    }

    @Override // core.SheetEdgeDelegate
    float calculateSlideOffset(int i) {
        float hiddenOffset = getHiddenOffset();
        // Gives 0 at the hidden offset and 1 at the expanded one; with 1000 and 660, a position of
        // 830 yields 170 / 340 = 0.5.
        return (hiddenOffset - i) / (hiddenOffset - getExpandedOffset());
    }

    @Override // core.SheetEdgeDelegate
    int getRightMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override // core.SheetEdgeDelegate
    int getLayoutRightMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override // core.SheetEdgeDelegate
    int getMinOffset() {
        return getExpandedOffset();
    }

    @Override // core.SheetEdgeDelegate
    int getMaxOffset() {
        return this.behavior.ActivityViewModelLazyKtviewModels4();
    }

    @Override // core.SheetEdgeDelegate
    void updateRightMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int maxOffset = this.behavior.ActivityViewModelLazyKtviewModels4();
        // Positions beyond the maximum leave the margin unchanged; a maximum of 1000 and position
        // 900 give a right margin of 100.
        if (i <= maxOffset) {
            marginLayoutParams.rightMargin = maxOffset - i;
        }
    }

    @Override // core.SheetEdgeDelegate
    void setRightMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.rightMargin = i;
    }

    @Override // core.SheetEdgeDelegate
    public int getParentInnerEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }
}
