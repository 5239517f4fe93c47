/*
 * Rebuilds a ProgressBar's themed drawables so bitmap-based ones draw as tiled, rounded shapes.
 * applyAttributes reads the indeterminate and progress drawables from the styled attributes. It
 * passes the indeterminate one through convertAnimation, which converts each animation frame, and
 * the progress one through convertDrawable. convertDrawable recurses into wrappers and
 * LayerDrawable layers and replaces each BitmapDrawable with a ShapeDrawable shader, clipped when
 * the layer is a progress layer. The first bitmap met along the way is kept in cachedBitmap for
 * getCachedBitmap.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.widget.TintTypedArray;

class getDelegate {
    /**
     * Index 0 is read as the indeterminate drawable and index 1 as the progress drawable, matching
     * the getDrawableIfKnown calls.
     */
    private static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Keeps the first bitmap seen by convertDrawable; later bitmaps never replace it.
     */
    private Bitmap cachedBitmap;
    private final ProgressBar progressBar;

    static class LayerProperties {
        /**
         * Copies gravity, size and every inset of layer i so the rebuilt layer keeps its
         * placement; these LayerDrawable methods exist from API level 23.
         */
        public static void copyLayerProperties(LayerDrawable fromLayerDrawable, LayerDrawable toLayerDrawable, int i) {
            toLayerDrawable.setLayerGravity(i, fromLayerDrawable.getLayerGravity(i));
            toLayerDrawable.setLayerWidth(i, fromLayerDrawable.getLayerWidth(i));
            toLayerDrawable.setLayerHeight(i, fromLayerDrawable.getLayerHeight(i));
            toLayerDrawable.setLayerInsetLeft(i, fromLayerDrawable.getLayerInsetLeft(i));
            toLayerDrawable.setLayerInsetRight(i, fromLayerDrawable.getLayerInsetRight(i));
            toLayerDrawable.setLayerInsetTop(i, fromLayerDrawable.getLayerInsetTop(i));
            toLayerDrawable.setLayerInsetBottom(i, fromLayerDrawable.getLayerInsetBottom(i));
            toLayerDrawable.setLayerInsetStart(i, fromLayerDrawable.getLayerInsetStart(i));
            toLayerDrawable.setLayerInsetEnd(i, fromLayerDrawable.getLayerInsetEnd(i));
        }
    }

    getDelegate(ProgressBar progressBar2) {
        this.progressBar = progressBar2;
    }

    void applyAttributes(AttributeSet attributeSet, int i) {
        // i is the default style attribute, and the default style resource is 0.
        TintTypedArray obtainWithStyle = TintTypedArray.obtainStyledAttributes(this.progressBar.getContext(), attributeSet, ATTRS, i, 0);
        Drawable themedDrawable = obtainWithStyle.getDrawableIfKnown(0);
        if (themedDrawable != null) {
            this.progressBar.setIndeterminateDrawable(convertAnimation(themedDrawable));
        }
        Drawable themedDrawable2 = obtainWithStyle.getDrawableIfKnown(1);
        if (themedDrawable2 != null) {
            this.progressBar.setProgressDrawable(convertDrawable(themedDrawable2, false));
        }
        // Recycled only after both drawables have been read.
        obtainWithStyle.recycle();
    }

    Drawable convertDrawable(Drawable drawable, boolean z) {
        // The inner drawable still goes through convertDrawable, which can record cachedBitmap;
        // the wrapper itself is returned by the final line.
        if (drawable instanceof toByteArray) {
            Drawable drawable2 = ((toByteArray) drawable).getDrawable();
            if (drawable2 != null) {
                convertDrawable(drawable2, z);
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr2 = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                // Only layers whose id is progress or secondaryProgress get the clip flag, so a
                // background layer is converted without clipping.
                drawableArr2[i] = convertDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            // The constructor takes only the drawables, so ids and layer properties are copied
            // onto the new LayerDrawable afterwards.
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr2);
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                LayerProperties.copyLayerProperties(layerDrawable, layerDrawable2, i2);
            }
            return layerDrawable2;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (this.cachedBitmap == null) {
                this.cachedBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(createCornerShape());
            // The bitmap repeats horizontally and its edge pixels stretch vertically.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Carries over the original paint's color filter so tinting survives the conversion.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (z) {
                // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the
                // shape is revealed from the left as the level rises.
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        return drawable;
    }

    private Drawable convertAnimation(Drawable drawable) {
        // Anything other than an AnimationDrawable is returned unchanged.
        if (!(drawable instanceof AnimationDrawable)) {
            return drawable;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        AnimationDrawable animationDrawable2 = new AnimationDrawable();
        animationDrawable2.setOneShot(animationDrawable.isOneShot());
        for (int i = 0; i < numberOfFrames; i++) {
            // Frames are converted with clipping on, so each becomes a ClipDrawable when it is a
            // bitmap.
            Drawable convertDrawable = convertDrawable(animationDrawable.getFrame(i), true);
            // 10000 is the maximum drawable level, so a clipped frame is drawn in full.
            convertDrawable.setLevel(10000);
            animationDrawable2.addFrame(convertDrawable, animationDrawable.getDuration(i));
        }
        animationDrawable2.setLevel(10000);
        return animationDrawable2;
    }

    private Shape createCornerShape() {
        // Eight values give an x and y radius for each of the four corners, all 5 px; the null
        // arguments mean no inner cut-out.
        return new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
    }

    Bitmap getCachedBitmap() {
        return this.cachedBitmap;
    }
}
