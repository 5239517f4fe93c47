/*
 * Sets a view's four edges through View.setLeftTopRightBottom. After the first NoSuchMethodError a
 * static flag shared by all instances is cleared, so later calls leave the view unchanged.
 */
package o;

import android.view.View;

class ViewBoundsSetter extends DurationApi26Impl {
    // Cleared once the hidden setLeftTopRightBottom method turns out to be unavailable
    private static boolean canUseSetLeftTopRightBottom = true;

    @Override // o.DurationApi26Impl
    public void ActivityViewModelLazyKt(View view, int left, int top, int right, int bottom) {
        // Once the flag is cleared the method returns without touching the view.
        if (canUseSetLeftTopRightBottom) {
            try {
                LeftTopRightBottomApi.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // Catching the error here keeps it from reaching the caller and disables every
                // later attempt.
                canUseSetLeftTopRightBottom = false;
            }
        }
    }

    static class LeftTopRightBottomApi {
        static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        }
    }
}
