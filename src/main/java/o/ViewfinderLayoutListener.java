/*
 * Forwards each layout change of a view it is registered on to the viewfinder's read method. It
 * passes the new and old left, top, right and bottom edges in that order.
 */
package o;

import android.view.View;

import androidx.camera.viewfinder.CameraViewfinder;

public final class ViewfinderLayoutListener implements View.OnLayoutChangeListener {
    public final CameraViewfinder viewfinder;

    public ViewfinderLayoutListener(CameraViewfinder viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        viewfinder.read(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
