/*
 * An ImageView that draws its drawable cropped to a circle, optionally over a filled disc and
 * under a stroked ring. Changes to the image, size, padding, border width or overlay all lead to
 * updateShader. It turns the drawable into a bitmap shader, fits a centered square into the padded
 * area, derives both radii and scales the shader to center-crop the bitmap. onDraw then paints
 * fill, image and border from the prepared paints. Calls that arrive before setup() only set
 * pendingSetup and are replayed there.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class captureStepDataBundleForDoc extends ImageView {
    /**
     * getScaleType always reports this value, and setScaleType rejects any other.
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * borderRect bounds the image and fill circles; imageRect is the full centered square that the
     * border ring is drawn in.
     */
    private final RectF borderRect = new RectF();
    private final RectF imageRect = new RectF();

    private final Matrix shaderMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint fillPaint = new Paint();

    private int borderColor;
    private int borderWidth;
    private int fillColor;
    private boolean borderOverlay;

    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapHeight;
    private int bitmapWidth;

    /**
     * radius is the border stroke's center-line radius; circleRadius is the image and fill circle
     * radius.
     */
    private float radius;
    private float circleRadius;
    private boolean disableCircularTransformation;

    private boolean setupDone;
    private boolean pendingSetup;
    /**
     * Kept here and applied to bitmapPaint; it is never passed to super.
     */
    private ColorFilter colorFilter;

    public captureStepDataBundleForDoc(Context context) {
        super(context);

        this.borderColor = Color.BLACK;
        this.borderWidth = 0;
        this.fillColor = Color.TRANSPARENT;
        this.borderOverlay = false;

        setup();
    }

    public captureStepDataBundleForDoc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Falls back to 0, black, false and transparent; recycle releases the TypedArray once
        // read.
        final TypedArray a = context.obtainStyledAttributes(attrs, createDocumentDetectionFrame.styleable.imageAttributes, defStyle, 0);

        this.borderWidth = a.getDimensionPixelSize(createDocumentDetectionFrame.styleable.borderWidth, 0);
        this.borderColor = a.getColor(createDocumentDetectionFrame.styleable.borderColor, Color.BLACK);
        this.borderOverlay = a.getBoolean(createDocumentDetectionFrame.styleable.borderOverlay, false);
        this.fillColor = a.getColor(createDocumentDetectionFrame.styleable.fillColor, Color.TRANSPARENT);

        a.recycle();

        setup();
    }

    public captureStepDataBundleForDoc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void setup() {
        // Calls super because the override only validates and never stores the value.
        super.setScaleType(SCALE_TYPE);
        this.setupDone = true;

        // Replays an updateShader call that came in before setupDone was set.
        if (this.pendingSetup) {
            updateShader();
            this.pendingSetup = false;
        }
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {

        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // false is accepted but never forwarded to super.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With the transformation off, normal ImageView drawing is used.
        if (this.disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }

        // Without a bitmap nothing is drawn, not even the border.
        if (this.bitmap == null) {
            return;
        }

        if (this.fillColor != Color.TRANSPARENT) {
            canvas.drawCircle(this.borderRect.centerX(), this.borderRect.centerY(), this.circleRadius, this.fillPaint);
        }
        canvas.drawCircle(this.borderRect.centerX(), this.borderRect.centerY(), this.circleRadius, this.bitmapPaint);
        // The stroke is centered on radius. With a 100 px square and borderWidth 10, radius is 45,
        // so the ring spans 40..50 and stays inside imageRect.
        if (this.borderWidth > 0) {
            canvas.drawCircle(this.imageRect.centerX(), this.imageRect.centerY(), this.radius, this.borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        updateShader();
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        updateShader();
    }

    public void setBorderColor(int borderColor) {
        // Equal values return early, skipping a redraw.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        this.borderPaint.setColor(this.borderColor);
        // Color needs only a redraw, not new geometry.
        invalidate();
    }

    @Deprecated
    public void setBorderColorResource(int borderColorRes) {
        // Resources.getColor(int) ignores the theme.
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    @Deprecated
    public void setFillColor(int fillColor) {
        if (fillColor == this.fillColor) {
            return;
        }

        this.fillColor = fillColor;
        this.fillPaint.setColor(this.fillColor);
        invalidate();
    }

    @Deprecated
    public void setFillColorResource(int fillColorRes) {
        setFillColor(getContext().getResources().getColor(fillColorRes));
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        updateShader();
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        updateShader();
    }

    public void setDisableCircularTransformation(boolean disableCircularTransformation) {
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return;
        }

        this.disableCircularTransformation = disableCircularTransformation;
        // Clears or rebuilds the bitmap so that onDraw picks the matching path.
        updateBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Each image setter lets super store the drawable, then rebuilds the bitmap from
        // getDrawable().
        super.setImageBitmap(bm);
        updateBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBitmap();
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Reference comparison, so an equal but distinct filter still triggers a redraw.
        if (cf == this.colorFilter)
            return;

        this.colorFilter = cf;
        updateColorFilter();
        invalidate();
    }

    private void updateColorFilter() {
        // Field initializers run only after the superclass constructor, so a call made during it
        // would see null here.
        if (this.bitmapPaint != null) {
            this.bitmapPaint.setColorFilter(this.colorFilter);
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is used; nothing is drawn.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so a 2x2 bitmap is enough for a solid
                // color.
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                // A drawable with no intrinsic size makes createBitmap throw; the catch then
                // returns null.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // The drawable is stretched to the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void updateBitmap() {
        if (this.disableCircularTransformation) {
            this.bitmap = null;
        } else {
            this.bitmap = drawableToBitmap(getDrawable());
        }
        updateShader();
    }

    private void updateShader() {
        if (!this.setupDone) {
            this.pendingSetup = true;
            return;
        }

        // Before layout both sizes are 0; onSizeChanged calls this again later.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }

        if (this.bitmap == null) {
            invalidate();
            return;
        }

        // CLAMP extends edge pixels wherever the scaled bitmap does not cover.
        this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setShader(this.shader);

        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(this.borderColor);
        this.borderPaint.setStrokeWidth(this.borderWidth);

        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(this.fillColor);

        this.bitmapHeight = this.bitmap.getHeight();
        this.bitmapWidth = this.bitmap.getWidth();

        this.imageRect.set(getSquareBounds());
        // A 100 px square with a 10 px border gives radius (100-10)/2 = 45.
        this.radius = Math.min((this.imageRect.height() - this.borderWidth) / 2.0f, (this.imageRect.width() - this.borderWidth) / 2.0f);

        this.borderRect.set(this.imageRect);
        // Insets by width-1, so the image reaches 1 px under the ring: ring inner edge 40,
        // circleRadius 41. With overlay on, the image fills the whole square under the ring.
        if (!this.borderOverlay && this.borderWidth > 0) {
            this.borderRect.inset(this.borderWidth - 1.0f, this.borderWidth - 1.0f);
        }
        this.circleRadius = Math.min(this.borderRect.height() / 2.0f, this.borderRect.width() / 2.0f);

        updateColorFilter();
        updateShaderMatrix();
        invalidate();
    }

    private RectF getSquareBounds() {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // A 200x100 area without padding gives side 100, left 50, top 0.
        final int sideLength = Math.min(availableWidth, availableHeight);

        final float left = getPaddingLeft() + (availableWidth - sideLength) / 2f;
        final float top = getPaddingTop() + (availableHeight - sideLength) / 2f;

        return new RectF(left, top, left + sideLength, top + sideLength);
    }

    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        // Resets to identity before scaling.
        this.shaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying. A 200x100 bitmap in a 100x100 rect: 20000 >
        // 10000, so scale = 1 and dx = (100-200)/2 = -50, cropping the sides.
        if (this.bitmapWidth * this.borderRect.height() > this.borderRect.width() * this.bitmapHeight) {
            scale = this.borderRect.height() / (float) this.bitmapHeight;
            dx = (this.borderRect.width() - this.bitmapWidth * scale) * 0.5f;
        } else {
            scale = this.borderRect.width() / (float) this.bitmapWidth;
            dy = (this.borderRect.height() - this.bitmapHeight * scale) * 0.5f;
        }

        this.shaderMatrix.setScale(scale, scale);
        // Offsets are truncated after adding 0.5, then moved to borderRect's origin.
        this.shaderMatrix.postTranslate((int) (dx + 0.5f) + this.borderRect.left, (int) (dy + 0.5f) + this.borderRect.top);

        // The shader maps bitmap coordinates through this matrix when bitmapPaint draws.
        this.shader.setLocalMatrix(this.shaderMatrix);
    }
}
