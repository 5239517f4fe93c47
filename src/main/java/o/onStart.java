/*
 * LinearLayout that lets one listener see system window insets before the default handling runs.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.FitWindowsViewGroup;
import androidx.appcompat.widget.FitWindowsViewGroup.OnFitSystemWindowsListener;

public class onStart extends LinearLayout implements FitWindowsViewGroup {
    private OnFitSystemWindowsListener listener;

    public onStart(Context context) {
        super(context);
    }

    public onStart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        // Read once into a local so the null check and the call use the same listener.
        OnFitSystemWindowsListener listener = this.listener;
        if (listener != null) {
            listener.onFitSystemWindows(rect);
        }
        // The listener is only notified; whether the insets are consumed still comes from
        // LinearLayout's own handling.
        return super.fitSystemWindows(rect);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }
}
