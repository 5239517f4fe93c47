/*
 * Draws a filled, anti-aliased triangle in one of four directions, sized to the drawable's bounds.
 * The path is rebuilt whenever the bounds change, or on the first draw if they never changed, and
 * is then reused. Colour, alpha and colour filter all act on one Paint, which getOpacity also
 * reads.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

public final class TriangleDrawable extends ColorDrawable {

    private final int reserved = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 0 points left, 1 up, 2 right, 3 down
    private final int shape;
    /**
     * Null until the first bounds change or draw.
     */
    private Path outline;

    TriangleDrawable(int color, int shape) {
        paint.setColor(color);
        this.shape = shape;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath(bounds);
    }

    /**
     * Points use only the bounds' width and height, measured from 0,0, so bounds.left and top do
     * not shift the path. Halving uses integer division, so a height of 7 puts the midpoint at 3.
     * For shape 1 with width 10 and height 8 the points run (0,8), (5,0), (10,8). A shape outside
     * 0 to 3 leaves the path empty and nothing is drawn.
     */
    private void updatePath(Rect bounds) {
        synchronized (this) {
            outline = new Path();
            switch (shape) {
                case 0:
                    outline.moveTo(bounds.width(), bounds.height());
                    outline.lineTo(0, bounds.height() / 2);
                    outline.lineTo(bounds.width(), 0);
                    outline.lineTo(bounds.width(), bounds.height());
                    break;
                case 1:
                    outline.moveTo(0, bounds.height());
                    outline.lineTo(bounds.width() / 2, 0);
                    outline.lineTo(bounds.width(), bounds.height());
                    outline.lineTo(0, bounds.height());
                    break;
                case 2:
                    outline.moveTo(0, 0);
                    outline.lineTo(bounds.width(), bounds.height() / 2);
                    outline.lineTo(0, bounds.height());
                    outline.lineTo(0, 0);
                    break;
                case 3:
                    outline.moveTo(0, 0);
                    outline.lineTo(bounds.width() / 2, bounds.height());
                    outline.lineTo(bounds.width(), 0);
                    outline.lineTo(0, 0);
                    break;
            }
            outline.close();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(reserved);
        if (outline == null) {
            updatePath(getBounds());
        }
        canvas.drawPath(outline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColor(int color) {
        // Changes only the paint, which is what draw uses; ColorDrawable's own colour is left as
        // it was.
        paint.setColor(color);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        if (paint.getColorFilter() == null) {
            // The top byte of the colour is its alpha, which setAlpha also changes. Alpha 0 is
            // transparent, 255 is opaque, and 0x80 gives translucent. Any colour filter makes the
            // result translucent.
            switch (paint.getColor() >>> 24) {
                case 0:
                    return PixelFormat.TRANSPARENT;
                case 255:
                    return PixelFormat.OPAQUE;
            }
        }
        return PixelFormat.TRANSLUCENT;
    }
}
