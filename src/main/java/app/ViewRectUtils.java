/*
 * Converts a rectangle from a child view's coordinates into an ancestor's. A matrix is built by
 * walking from the view up to the ancestor and adding each view's position, parent scroll and
 * non-identity transform. The rect is then mapped as floats and rounded back to ints. The Matrix
 * and RectF are reused per thread through ThreadLocals, so calls after the first on a thread
 * allocate nothing.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewRectUtils {
    private static final ThreadLocal<Matrix> matrixCache = new ThreadLocal();
    private static final ThreadLocal<RectF> rectCache = new ThreadLocal();

    // Maps a rect from the view's coordinates into the coordinates of the given ancestor.
    static void mapRectToAncestor(ViewGroup viewGroup, View view, Rect rect) {
        ThreadLocal matrixLocal = matrixCache;
        Matrix matrix = (Matrix) matrixLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixLocal.set(matrix);
        } else {
            // A reused matrix must be reset, or the previous call's transform would combine with
            // this one.
            matrix.reset();
        }
        applyParentMatrices(viewGroup, view, matrix);
        ThreadLocal rectLocal = rectCache;
        RectF rectF = (RectF) rectLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectLocal.set(rectF);
        }
        // set overwrites every edge, so the reused RectF needs no reset.
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the cast rounds non-negative values half up: 10.5 gives 11 and 10.4
        // gives 10, while -2.3 gives -1.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void getViewBounds(ViewGroup viewGroup, View view, Rect rect) {
        // Starts from the view's own bounds at (0,0), so the result is where the whole view lies
        // in the ancestor.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        mapRectToAncestor(viewGroup, view, rect);
    }

    // Accumulates the offsets, scrolls and transforms of every view up to the given ancestor.
    private static void applyParentMatrices(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The recursion climbs first and stops at the ancestor or at a parent that is not a View.
        if ((parent instanceof View) && parent != viewParent) {
            View parentView = (View) parent;
            applyParentMatrices(viewParent, parentView, matrix);
            matrix.preTranslate((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
        }
        // Every step is pre-applied, so a point gets the view's own matrix and offset first, then
        // each parent's scroll, matrix and offset going outward. For a view at left 10 in a parent
        // scrolled by 4 that sits at left 20, x 0 becomes 10, then 6, then 26.
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
