/*
 * Tracks a chart view's size, its content rectangle, and a zoom/pan matrix. The content rectangle
 * is the view minus four gaps, and setViewSize keeps those gaps when the size changes. Callers
 * build a candidate matrix with computeScaleMatrix or translateMatrix and commit it via
 * applyMatrix. applyMatrix stores the matrix and runs constrainMatrix, which clamps its scale to
 * the min/max limits and its translation to the content size plus overflow. Every scale-limit
 * setter re-runs that clamp at once.
 */
package o;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import domain.FloatPoint;

public class ZoomMatrixState {
    /**
     * Lower bound for the minimum scales: any minimum below 1 is raised to 1.
     */
    private static final float NO_ZOOM = 1f;
    /**
     * A maximum scale of 0 is stored as this value, meaning unlimited zoom.
     */
    protected static final float NO_LIMIT = Float.MAX_VALUE;

    /**
     * Current committed zoom/pan state; getBaseMatrix returns this same instance, so changes a
     * caller makes to it change the state.
     */
    protected final Matrix suppMatrix = new Matrix();
    protected RectF contentRect = new RectF();
    protected float viewWidth = 0;
    protected float viewHeight = 0;
    private float minScaleX = NO_ZOOM;
    private float maxScaleX = NO_LIMIT;
    private float minScaleY = NO_ZOOM;
    private float maxScaleY = NO_LIMIT;

    private float scaleY = 1.0f;
    private float scaleX = 1.0f;
    private float transX = 0.0f;
    private float transY = 0.0f;

    private float overflowX = 0;
    private float overflowY = 0;

    protected float[] tempValues  = new float[9];
    protected Matrix imageMatrix = new Matrix();

    protected final float[] matrixValues = new float[9];

    public void setViewSize(float viewWidth, float viewHeight) {
        // Gaps are read before the new size is stored because right and bottom gaps depend on the
        // old size. For example, old width 100 and right 90 give a gap of 10, so a new width of
        // 200 yields right 190.
        float left = getLeftGap();
        float top = getTopGap();
        float right = getRightGap();
        float bottom = getBottomGap();
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;

        setContentRect(left, top, right, bottom);
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        // Right and bottom arguments are gaps from the view's edges, not coordinates.
        contentRect.set(left, top, viewWidth - right, viewHeight - bottom);
    }

    public float getLeftGap() {
        return contentRect.left;
    }

    public float getRightGap() {
        return viewWidth - contentRect.right;
    }

    public float getTopGap() {
        return contentRect.top;
    }

    public float getBottomGap() {
        return viewHeight - contentRect.bottom;
    }

    public float getContentTop() {
        return contentRect.top;
    }

    public float getContentLeft() {
        return contentRect.left;
    }

    public float getContentRight() {
        return contentRect.right;
    }

    public float getContentBottom() {
        return contentRect.bottom;
    }

    public float getContentWidth() {
        return contentRect.width();
    }

    public float getContentHeight() {
        return contentRect.height();
    }

    public FloatPoint getContentCenter() {
        return FloatPoint.obtain(contentRect.centerX(), contentRect.centerY());
    }

    public float getContentMinSide() {
        return Math.min(contentRect.width(), contentRect.height());
    }

    public void computeScaleMatrix(float scaleX, float scaleY, float focusX, float focusY, Matrix matrix) {
        matrix.reset();
        matrix.set(suppMatrix);
        // Scales a copy of the committed matrix around the focus point; nothing is stored until
        // the result is passed to applyMatrix.
        matrix.postScale(scaleX, scaleY, focusX, focusY);
    }

    public void translateMatrix(float[] point, View view) {
        Matrix matrix = this.imageMatrix;
        matrix.reset();
        matrix.set(suppMatrix);
        // Shifts so the given point lands at the content origin. For example, point (150, 80) with
        // gaps (10, 20) translates by (-140, -60).
        matrix.postTranslate(-(point[0] - getLeftGap()), -(point[1] - getTopGap()));
        applyMatrix(matrix, view, true);
    }

    public Matrix applyMatrix(Matrix matrix, View view, boolean invalidate) {
        suppMatrix.set(matrix);
        constrainMatrix(suppMatrix, contentRect);
        if (invalidate) {
            view.invalidate();
        }
        // The caller's matrix is overwritten with the clamped values, so it ends up matching what
        // was stored.
        matrix.set(suppMatrix);
        return matrix;
    }

    // Clamps the matrix scale to the configured limits and its translation to the bounds plus overflow.
    public void constrainMatrix(Matrix matrix, RectF bounds) {
        // Note the local names: x is the X translation, y the X scale, z the Y translation and w
        // the Y scale.
        matrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MTRANS_X];
        float y = matrixValues[Matrix.MSCALE_X];
        float z = matrixValues[Matrix.MTRANS_Y];
        float w = matrixValues[Matrix.MSCALE_Y];

        // Clamps into [min, max]; with min 1 and max 4, a scale of 5 becomes 4 and 0.5 becomes 1.
        scaleX = Math.min(Math.max(minScaleX, y), maxScaleX);
        scaleY = Math.min(Math.max(minScaleY, w), maxScaleY);

        float boundsWidth = 0;
        float boundsHeight = 0;

        if (bounds != null) {
            boundsWidth = bounds.width();
            boundsHeight = bounds.height();
        }
        // X translation stays within [-width*(scaleX-1) - overflowX, overflowX]; with width 200,
        // scale 2 and no overflow that is [-200, 0].
        transX = Math.min(
                Math.max(x, -boundsWidth * (scaleX - 1) - overflowX),
                overflowX);

        // Y translation uses the positive range [-overflowY, height*(scaleY-1) + overflowY]; with
        // height 100 and scale 3 that is [0, 200].
        transY = Math.max(
                Math.min(z, boundsHeight * (scaleY - 1) + overflowY),
                -overflowY
        );

        matrixValues[Matrix.MTRANS_X] = transX;
        matrixValues[Matrix.MSCALE_X] = scaleX;
        matrixValues[Matrix.MTRANS_Y] = transY;
        matrixValues[Matrix.MSCALE_Y] = scaleY;

        // Only the four scale and translation entries are replaced; the other matrix entries keep
        // the values read at the start.
        matrix.setValues(matrixValues);
    }

    public void setMinScaleY(float scale) {
        // The minimum is raised to at least 1, and the matrix is re-clamped so the current scale
        // obeys it immediately.
        this.minScaleY = (scale < NO_ZOOM)
                ? NO_ZOOM
                : scale;

        constrainMatrix(suppMatrix, contentRect);
    }

    public void setMaxScaleY(float scale) {
        // Zero is treated as no upper bound rather than as a real limit.
        this.maxScaleY = (scale == 0) ? NO_LIMIT : scale;
        constrainMatrix(suppMatrix, contentRect);
    }

    public void setScaleRangeY(float minScale, float maxScale) {
        float processedMax = (maxScale == 0) ? NO_LIMIT : maxScale;
        float processedMin = (minScale < NO_ZOOM) ? NO_ZOOM : minScale;

        this.minScaleY = processedMin;
        this.maxScaleY = processedMax;

        constrainMatrix(suppMatrix, contentRect);
    }

    public void setMinScaleX(float scale) {
        this.minScaleX = (scale < NO_ZOOM) ? NO_ZOOM : scale;
        constrainMatrix(suppMatrix, contentRect);
    }

    public void setMaxScaleX(float scale) {
        this.maxScaleX = (scale == 0) ? NO_LIMIT : scale;
        constrainMatrix(suppMatrix, contentRect);
    }

    public void setScaleRangeX(float minScale, float maxScale) {
        float processedMax = (maxScale == 0) ? NO_LIMIT : maxScale;
        float processedMin = (minScale < NO_ZOOM) ? NO_ZOOM : minScale;

        this.minScaleX = processedMin;
        this.maxScaleX = processedMax;

        constrainMatrix(suppMatrix, contentRect);
    }

    public boolean isLeftAndRightInBounds(float paddingTolerance) {
        return isLeftInBounds(paddingTolerance) && isRightInBounds(paddingTolerance);
    }

    public boolean isTopAndBottomInBounds(float paddingTolerance) {
        return isTopInBounds(paddingTolerance) && isBottomInBounds(paddingTolerance);
    }

    public boolean isInBounds(float left, float top) {
        return isLeftAndRightInBounds(left) && isTopAndBottomInBounds(top);
    }

    public boolean isLeftInBounds(float paddingTolerance) {
        // Allows one pixel of slack beyond the tolerance.
        return contentRect.left <= paddingTolerance + 1.f;
    }

    // The tolerance is truncated to two decimals before comparing.
    public boolean isRightInBounds(float paddingTolerance) {
        // Truncation example: 12.349 becomes 1234, then 12.34, and the one-pixel slack lowers the
        // threshold to 11.34.
        return contentRect.right >= (int)(100f * paddingTolerance)/100f - 1.f;
    }

    public boolean isTopInBounds(float paddingTolerance) {
        return contentRect.top <= paddingTolerance;
    }

    public boolean isBottomInBounds(float paddingTolerance) {
        // Same truncation as the right check, but without the one-pixel slack.
        return contentRect.bottom >= (int)(100f * paddingTolerance)/100f;
    }

    public boolean isScaleInRange() {
        return isScaleYInRange() && isScaleXInRange();
    }

    public void setOverflowX(float pixel) {
        // The argument passes through ChartUtils.toPixels before it widens the translation limits
        // in constrainMatrix.
        this.overflowX = ChartUtils.toPixels(pixel);
    }

    public void setOverflowY(float pixel) {
        this.overflowY = ChartUtils.toPixels(pixel);
    }

    public boolean isScaleXInRange() {
        // True when scaleX is not above minScaleX and minScaleX is not above 1, e.g. both exactly
        // 1.
        return !(scaleX > minScaleX) && !(minScaleX > NO_ZOOM);
    }

    public boolean isScaleYInRange() {
        return !(scaleY > minScaleY) && !(minScaleY > NO_ZOOM);
    }

    public boolean isOverflowWithinBounds() {
        // True only when no positive overflow is set on either axis.
        return (overflowX <= 0) && (overflowY <= 0);
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public Matrix getBaseMatrix() {
        return suppMatrix;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public boolean isZoomedX() {
        // Zoomed means above the minimum, so a raised minimum scale alone does not count as zoom.
        return (scaleX > minScaleX);
    }

    public boolean isZoomedY() {
        return (scaleY > minScaleY);
    }

    public boolean isScaleXBelowMax() {
        return (scaleX < maxScaleX);
    }

    public boolean isScaleYBelowMax() {
        return (scaleY < maxScaleY);
    }
}
