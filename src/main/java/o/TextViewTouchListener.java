/*
 * Forwards each touch on the view it is set on to TextTouchHandler, together with the TextView
 * given at construction.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class TextViewTouchListener implements View.OnTouchListener {
    public final TextView textView;

    public TextViewTouchListener(TextView textView) {
        this.textView = textView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned as it is, telling Android whether the event was
        // consumed.
        return TextTouchHandler.handleTouch(this.textView, motionEvent);
    }
}
