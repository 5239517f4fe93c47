package o;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Touch handling for text views holding links: on release the text view's movement method gets the event (so a
 * link span under the finger is followed); when it does not take it, the release counts as a click on the view.
 */
final class TextTouchHandler {
    private TextTouchHandler() {
    }

    static boolean handleTouch(TextView textView, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        MovementMethod movementMethod = textView.getMovementMethod();
        if (movementMethod != null
                && movementMethod.onTouchEvent(textView, new SpannableString(textView.getText()), motionEvent)) {
            return true;
        }
        textView.performClick();
        return true;
    }
}
