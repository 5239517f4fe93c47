/*
 * A LinearLayout that paints a HighlightOverlay over its children. dispatchDraw lets the children
 * draw first and then passes the same canvas to the overlay, so the overlay ends up on top. attach
 * and getHighlightOverlay both hand out the one overlay created with the layout.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HighlightLayout extends LinearLayout{
    private HighlightOverlay overlay = new HighlightOverlay(this);
    public HighlightLayout(@NonNull Context context) {
        super(context);
        // Clears the will-not-draw flag that a ViewGroup sets by default; each of the three
        // constructors does the same.
        setWillNotDraw(false);
    }

    public HighlightLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public HighlightLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        overlay.draw(canvas);
    }

    public HighlightOverlay attach(Activity activity, View targetView) {
        return overlay.attach(activity, targetView);
    }

    public HighlightOverlay getHighlightOverlay() {
        return overlay;
    }
}
