/*
 * Static helpers for measuring, sizing and placing Android views, converting dp to pixels, and
 * finding a view's root container.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewUtils {

    /**
     * Uses measured size, not laid-out size, so the rectangle reflects the last measure pass.
     */
    public static RectF getScreenBounds(View view) {
        final int[] coordinates = new int[2];
        view.getLocationOnScreen(coordinates);
        return new RectF(coordinates[0],
                coordinates[1],
                coordinates[0] + view.getMeasuredWidth(),
                coordinates[1] + view.getMeasuredHeight());
    }

    public static RectF getWindowBounds(View view) {
        final int[] coordinates = new int[2];
        view.getLocationInWindow(coordinates);
        return new RectF(coordinates[0],
                coordinates[1],
                coordinates[0] + view.getMeasuredWidth(),
                coordinates[1] + view.getMeasuredHeight());

    }

    /**
     * Uses the system display density rather than a context's, so 8 dp at density 2 gives 16 px.
     */
    public static float dpToPx(final float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The cast truncates, so 10.7 becomes 10. If no layout params exist yet, new ones take the
     * view's current height, which is 0 before layout.
     */
    public static void setWidth(View view, float width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams((int) width, view.getHeight());
        } else {
            lp.width = (int) width;
        }
        view.setLayoutParams(lp);
    }

    /**
     * Only an exact match counts: END gives 0, CENTER and BOTTOM give 1, START 2 and TOP 3. Any
     * other value, such as LEFT or START combined with TOP, throws.
     */
    public static int gravityToIndex(int gravity) {
        switch (gravity) {
            case Gravity.CENTER: {
                return 1;
            }
            case Gravity.START: {
                return 2;
            }
            case Gravity.END: {
                return 0;
            }
            case Gravity.TOP: {
                return 3;
            }
            case Gravity.BOTTOM: {
                return 1;
            }
            default: {
                throw new IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.");
            }
        }
    }

    public static void setViewX(View view, int x) {
        view.setX(x);
    }

    public static void setViewY(View view, int y) {
        view.setY(y);
    }

    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * Uses the style-only setTextAppearance, added in API level 23.
     */
    public static void setTextStyle(TextView textView, int style) {
        textView.setTextAppearance(style);
    }

    /**
     * Context.getColor likewise needs API level 23.
     */
    public static int getColorCompat(Context context, int color) {
        return context.getColor(color);
    }

    /**
     * When the root view holds exactly one child and that child is a FrameLayout, the child is
     * returned instead of the root. A root that is not a ViewGroup fails the cast with
     * ClassCastException.
     */
    public static ViewGroup findRootGroup(final View view) {
        final ViewGroup rootGroup = (ViewGroup) view.getRootView();
        return rootGroup.getChildCount() == 1 && rootGroup.getChildAt(0) instanceof FrameLayout
                ? (ViewGroup) rootGroup.getChildAt(0) : rootGroup;
    }
}
