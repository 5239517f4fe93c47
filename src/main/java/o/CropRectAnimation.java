/*
 * Positions a drawable horizontally at the resolved bounds of one of two views, chosen by fraction
 * f, and sets its alpha from a helper value: below 0.5 it uses view, otherwise view2.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

final class CropRectAnimation extends BoundsInterpolator {
    @Override
    void applyInterpolatedBounds(IndicatorHost host, View view, View view2, float f, Drawable drawable) {
        float alphaFraction;
        View boundsView = view2;
        if (f < 0.5f) {
            boundsView = view;
        }
        RectF rectF = resolveBounds(host, boundsView);
        if (f < 0.5f) {
            alphaFraction = CaptureEventsDocumentConfirmationWarning.write(1.0f, 0.0f, 0.0f, 0.5f, f);
        } else {
            alphaFraction = CaptureEventsDocumentConfirmationWarning.write(0.0f, 1.0f, 0.5f, 1.0f, f);
        }
        // Only left and right change; top and bottom keep the drawable's current values.
        drawable.setBounds((int) rectF.left, drawable.getBounds().top, (int) rectF.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (255.0f * alphaFraction));
    }
}
