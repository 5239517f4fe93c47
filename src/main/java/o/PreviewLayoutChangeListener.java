/*
 * Forwards each layout change of the observed view to previewView.write as the new left, top,
 * right and bottom, followed by the old four. The view argument is ignored.
 */
package o;

import android.view.View;

public final class PreviewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final androidx.camera.view.PreviewView previewView;

    public PreviewLayoutChangeListener(androidx.camera.view.PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        this.previewView.write(i, i2, i3, i4, i5, i6, i7, i8);
    }
}
