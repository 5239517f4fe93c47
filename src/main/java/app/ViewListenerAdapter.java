/*
 * Implements all three ViewListener callbacks as no-ops, so subclasses override only what they
 * need.
 */
package app;

import android.view.View;

public class ViewListenerAdapter implements ViewListener {
    @Override
    public void onEnd(View view) {
    }

    @Override
    public void onCancel(View view) {
    }

    @Override
    public void onStart(View view) {
    }
}
