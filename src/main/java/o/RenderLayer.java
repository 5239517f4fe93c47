/*
 * Declares what a drawable layer offers: visibility and clip-bound control, recording through a
 * request, options and result callback, drawing into an Android Canvas, and accessors for color,
 * flags, alpha, scale, rotation, translation, size, depth, shadow, blend mode, render effect,
 * outline and matrix transform.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RenderLayer
{
    public boolean isVisible();
    
    public boolean updateVisibility(final boolean p0);
    
    public boolean setClipBounds(final int p0, final int p1, final int p2, final int p3);
    
    /**
     * The outcome is delivered to the callback as a Response rather than returned; since the
     * callback is a Kotlin Function1 returning Unit, a Java lambda passed here must return
     * Unit.INSTANCE.
     */
    public void record(final Request p0, final Options p1, final Function1<? super Response, Unit> p2);
    
    public void draw(final Canvas p0);
    
    public void invalidate();
    
    public void setColor(final int p0);
    
    public void setFlags(final int p0);
    
    public int getFlags();
    
    public int getColor();
    
    public void setAlpha(final float p0);
    
    public float getScale();
    
    public void setScale(final float p0);
    
    public void setRotation(final float p0);
    
    public void setRotationX(final float p0);
    
    public void setCameraDistance(final float p0);
    
    public void setElevation(final float p0);
    
    public void setTranslationX(final float p0);
    
    public float getTranslationY();
    
    public void setTranslationY(final float p0);
    
    public void setOverlapping(final boolean p0);
    
    public void setDepth(final float p0);
    
    public void setClip(final boolean p0);
    
    public boolean isClip();
    
    public int getWidth();
    
    /**
     * Width is set as a float but read back as an int from getWidth; height and depth follow the
     * same pattern.
     */
    public void setWidth(final float p0);
    
    public int getHeight();
    
    public void setHeight(final float p0);
    
    public int getDepth();
    
    public void setShadowColor(final int p0);
    
    public boolean isOverlapping();
    
    public int getShadowColor();
    
    public void setRenderEffect(final CachedRenderEffect p0);
    
    public void setBlendMode(final int p0);
    
    public void setPivotX(final float p0);
    
    public void setMode(final int p0);
    
    public void applyOutline(final Outline p0);
    
    public void transform(final Matrix p0);
}
