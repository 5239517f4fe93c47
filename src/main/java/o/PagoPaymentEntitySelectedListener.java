/*
 * Holds three mutable points named start, end and control, each set in place through its setter
 * and handed out directly by its getter. Because the getters return the stored objects, a caller
 * that changes a returned point changes this holder too, and later setter calls show up in points
 * fetched earlier.
 */
package o;

import android.graphics.PointF;

public final class PagoPaymentEntitySelectedListener {
    private final PointF startPoint;
    private final PointF endPoint;
    private final PointF controlPoint;

    public PagoPaymentEntitySelectedListener() {
        // Each point starts as a fresh PointF, so the setters can update it in place straight
        // away.
        this.startPoint = new PointF();
        this.endPoint = new PointF();
        this.controlPoint = new PointF();
    }

    /**
     * Keeps the given PointF references as they are, so the caller and this object share them.
     */
    public PagoPaymentEntitySelectedListener(PointF startPoint, PointF endPoint, PointF controlPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.controlPoint = controlPoint;
    }

    public void setStartPoint(float x, float y) {
        this.startPoint.set(x, y);
    }

    public void setEndPoint(float x, float y) {
        this.endPoint.set(x, y);
    }

    public void setControlPoint(float x, float y) {
        this.controlPoint.set(x, y);
    }

    @Override
    public String toString() {
        return String.format("", Float.valueOf(this.controlPoint.x), Float.valueOf(this.controlPoint.y), Float.valueOf(this.startPoint.x), Float.valueOf(this.startPoint.y), Float.valueOf(this.endPoint.x), Float.valueOf(this.endPoint.y));
    }

    public PointF getControlPoint() {
        return this.controlPoint;
    }

    public PointF getEndPoint() {
        return this.endPoint;
    }

    public PointF getStartPoint() {
        return this.startPoint;
    }
}
