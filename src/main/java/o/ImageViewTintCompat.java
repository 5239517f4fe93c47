package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Helper for the image tint of an {@link ImageView}.
 */
public class ImageViewTintCompat {

    /**
     * Gets the current tint color of the {@link ImageView}.
     *
     * @return Returns a {@link ColorStateList} containing the view's image tint values
     */
    public static ColorStateList getImageTint(ImageView view) {
        // Returns null when no tint list is set on the view.
        return Api21Impl.getTintList(view);
    }

    /**
     * Applies a {@link ColorStateList} to the {@link ImageView}.
     *
     * @param tint the tint to apply, may be {@code null}
     */
    public static void setImageTint(ImageView view, ColorStateList tint) {
        // Passing null removes the image tint from the view.
        Api21Impl.setTintList(view, tint);
    }

    /**
     * Gets the current tint mode of the {@link ImageView}.
     *
     * @return Returns a {@link PorterDuff.Mode} indicating the view's image tint mode
     */
    public static PorterDuff.Mode getImageTintMode(ImageView view) {
        return Api21Impl.getTintMode(view);
    }

    /**
     * Specifies the blending mode for which the tint specified by
     * {@link #setImageTint(ImageView, ColorStateList)} is applied.
     *
     * @param tintMode   A {@link PorterDuff.Mode} value that specifies the
     *                   blending mode to apply to the tint
     */
    public static void setImageTintMode(ImageView view, PorterDuff.Mode tintMode) {
        // The mode applies to whatever tint list the view holds.
        Api21Impl.setTintMode(view, tintMode);
    }

    /**
     * Direct calls to the {@link ImageView} tint methods.
     */
    static class Api21Impl {

        /**
         * Gets the current tint list of the {@link ImageView}.
         */
        static ColorStateList getTintList(ImageView view) {
            return view.getImageTintList();
        }

        /**
         * Applies a {@link ColorStateList} to the {@link ImageView}.
         */
        static void setTintList(ImageView view, ColorStateList tintList) {
            view.setImageTintList(tintList);
        }

        /**
         * Gets the current tint mode of the {@link ImageView}.
         */
        static PorterDuff.Mode getTintMode(ImageView view) {
            return view.getImageTintMode();
        }

        /**
         * Specifies the blending mode for which the tint specified by
         * {@link #setTintList(ImageView, ColorStateList)} is applied.
         */
        static void setTintMode(ImageView view, PorterDuff.Mode porterDuffMode) {
            view.setImageTintMode(porterDuffMode);
        }
    }
}
