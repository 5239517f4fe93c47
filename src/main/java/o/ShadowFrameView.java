package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout of the app's layouts that draws a shadow along its top and bottom edges over its content: the
 * bindings set the two shadow drawables, each drawn across the full width at its intrinsic height.
 */
public class ShadowFrameView extends FrameLayout {
    private Drawable shadowTop;
    private Drawable shadowBottom;

    public ShadowFrameView(Context context) {
        super(context);
    }

    public ShadowFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The shadow drawn along the top edge; null draws none. */
    public void setShadowTop(Drawable drawable) {
        this.shadowTop = drawable;
        setWillNotDraw(shadowTop == null && shadowBottom == null);
        invalidate();
    }

    /** The shadow drawn along the bottom edge; null draws none. */
    public void setShadowBottom(Drawable drawable) {
        this.shadowBottom = drawable;
        setWillNotDraw(shadowTop == null && shadowBottom == null);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (shadowTop != null) {
            shadowTop.setBounds(0, 0, width, Math.max(shadowTop.getIntrinsicHeight(), 0));
            shadowTop.draw(canvas);
        }
        if (shadowBottom != null) {
            shadowBottom.setBounds(0, height - Math.max(shadowBottom.getIntrinsicHeight(), 0), width, height);
            shadowBottom.draw(canvas);
        }
    }
}
