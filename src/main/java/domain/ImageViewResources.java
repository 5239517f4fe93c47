/*
 * Loads GIF animations into an ImageView from resources or content URIs and reads the view's
 * GIF-related XML attributes. resolveAttributes builds a ResolvedAttributes, whose constructor
 * reads freezesAnimation and loopCount and then tries to replace the android:src and
 * android:background drawables with GifDrawables through setResourceDrawable. A src or background
 * id is kept only when its type is supported and the GIF load failed, so the caller can fall back
 * to it. A non-negative loop count is then applied to the view's drawable and background.
 */
package domain;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.R;

public final class ImageViewResources {
    /**
     * Resource type names that are tried as GIFs; ids of any other type are never loaded here.
     */
    static final List<String> RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    public static class StyledAttributes {
        public boolean enabled;
        /**
         * Loop count from loopCount, -1 when unset; only values of 0 or more reach the drawables.
         */
        final int index;

        StyledAttributes(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.GifView, defStyleAttr, defStyleRes);
            this.enabled = array.getBoolean(R.styleable.GifView_freezesAnimation, false);
            this.index = array.getInt(R.styleable.GifView_loopCount, -1);
            array.recycle();
        }

        /**
         * Defaults for a null AttributeSet or edit mode: not frozen, loop count -1 so nothing is
         * applied, and both resource ids 0.
         */
        StyledAttributes() {
            this.enabled = false;
            this.index = -1;
        }
    }

    public static final class ResolvedAttributes extends StyledAttributes {
        public final int backgroundResId;
        public final int srcResId;

        ResolvedAttributes(ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRex) {
            super(view, attrs, defStyleAttr, defStyleRex);
            // src is resolved before background, and each call may already set a GifDrawable on
            // the view as a side effect.
            this.srcResId = resolveResourceId(view, attrs, true);
            this.backgroundResId = resolveResourceId(view, attrs, false);
        }

        ResolvedAttributes() {
            super();
            this.srcResId = 0;
            this.backgroundResId = 0;
        }

        // Returns the id only if it names a supported resource type that could not be applied directly.
        private static int resolveResourceId(ImageView view, AttributeSet attrs, boolean assignToView) {
            // Reads the resource id straight from the AttributeSet, giving 0 when the attribute is
            // absent, so the lookup below is skipped.
            int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", assignToView ? "src" : "background", 0);
            if (id > 0) {
                String type = view.getResources().getResourceTypeName(id);
                if (ImageViewResources.RESOURCE_TYPES.contains(type) && !ImageViewResources.setResourceDrawable(view, assignToView, id)) {
                    return id;
                }
            }
            return 0;
        }
    }

    public static ResolvedAttributes resolveAttributes(ImageView view, AttributeSet attrs, int defStyleAttr) {
        ResolvedAttributes result = (attrs == null || view.isInEditMode()) ? new ResolvedAttributes() : new ResolvedAttributes(view, attrs, defStyleAttr, 0);
        // Runs after construction so the loop count also reaches GifDrawables that
        // resolveResourceId just set on the view.
        if (result.index >= 0) {
            applyToDrawable(result.index, view.getDrawable());
            applyToDrawable(result.index, view.getBackground());
        }
        return result;
    }

    /**
     * Null and any drawable that is not a GifDrawable are ignored.
     */
    static void applyToDrawable(int index, Drawable drawable) {
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).setLoopCount(index);
        }
    }

    /**
     * Returns true only when the id's type is supported and a GifDrawable was decoded and set; a
     * decode error or missing resource is caught and yields false with the view untouched.
     */
    public static boolean setResourceDrawable(ImageView view, boolean assignToView, int id) {
        boolean success = false;
        Resources res = view.getResources();
        try {
            if (res != null) {
                String type = res.getResourceTypeName(id);
                if (RESOURCE_TYPES.contains(type)) {
                    GifDrawable drawable = new GifDrawable(res, id);
                    if (assignToView) {
                        view.setImageDrawable(drawable);
                    } else {
                        view.setBackground(drawable);
                    }
                    success = true;
                }
            }
        } catch (IOException | Resources.NotFoundException e) {
        }
        return success;
    }

    /**
     * A null uri, or an IOException while opening or decoding the content, returns false without
     * changing the view.
     */
    public static boolean setUriDrawable(ImageView view, Uri uri) {
        if (uri != null) {
            try {
                view.setImageDrawable(new GifDrawable(view.getContext().getContentResolver(), uri));
                return true;
            } catch (IOException e) {
            }
        }
        return false;
    }

    /**
     * Gives the ratio of screen density to the resource's density; for example, a 240 dpi resource
     * on a 480 dpi screen gives 480 / 240 = 2.0.
     */
    static float computeDensityScale(Resources res, int id) {
        TypedValue value = new TypedValue();
        res.getValue(id, value, true);
        int density = 0;
        // A density of 0 means the default (160 dpi); DENSITY_NONE means no scaling.
        switch (value.density) {
            case TypedValue.DENSITY_DEFAULT:
                density = DisplayMetrics.DENSITY_DEFAULT;
                break;
            case TypedValue.DENSITY_NONE /*65535*/:
                density = 0;
                break;
            default:
                density = value.density;
                break;
        }
        int screenDensity = res.getDisplayMetrics().densityDpi;
        // DENSITY_NONE was mapped to 0 above, so such resources, like unknown screen densities,
        // get a scale of 1.0.
        if (density <= 0 || screenDensity <= 0) {
            return 1.0f;
        }
        return ((float) screenDensity) / ((float) density);
    }
}
