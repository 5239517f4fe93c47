package o;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The highlight that a HighlightLayout paints over its children: the bounds of the attached target view, filled with
 * a translucent tint and outlined, both in the accent colour of the activity's theme.
 */
public class HighlightOverlay {
    private static final int FILL_ALPHA = 0x40;
    private static final float STROKE_DP = 2f;

    private final View host;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] hostLocation = new int[2];
    private final int[] targetLocation = new int[2];
    private final RectF bounds = new RectF();
    private View target;

    public HighlightOverlay(View host) {
        this.host = host;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(STROKE_DP * host.getResources().getDisplayMetrics().density);
        setColor(Color.WHITE);
    }

    /**
     * Highlights targetView from now on, in the accent colour of the activity, and redraws the host.
     */
    public HighlightOverlay attach(Activity activity, View targetView) {
        this.target = targetView;
        TypedArray attributes = activity.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            setColor(attributes.getColor(0, Color.WHITE));
        } finally {
            attributes.recycle();
        }
        host.invalidate();
        return this;
    }

    /**
     * Paints the highlight at the target's place in the host; nothing while no target is attached or it is not shown.
     */
    public void draw(Canvas canvas) {
        View view = target;
        if (view == null || !view.isShown()) {
            return;
        }
        host.getLocationInWindow(hostLocation);
        view.getLocationInWindow(targetLocation);
        float left = targetLocation[0] - hostLocation[0];
        float top = targetLocation[1] - hostLocation[1];
        bounds.set(left, top, left + view.getWidth(), top + view.getHeight());
        canvas.drawRect(bounds, fillPaint);
        float inset = strokePaint.getStrokeWidth() / 2f;
        bounds.inset(inset, inset);
        canvas.drawRect(bounds, strokePaint);
    }

    private void setColor(int color) {
        strokePaint.setColor(color);
        fillPaint.setColor((color & 0x00FFFFFF) | (FILL_ALPHA << 24));
    }
}
