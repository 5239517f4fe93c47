package o;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The image binding adapters that the generated bindings of package o call: they set a drawable and, when given, tint
 * it as app.ImageViewExtensions does (a colour filter over the drawable; 0 means no tint).
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /** Sets the drawable tinted with the colour (0 leaves it untinted); with no drawable, tints the image shown. */
    public static void tintAndSetDrawable(ImageView view, Drawable drawable, int tintColor) {
        if (drawable != null) {
            Drawable d = drawable.mutate();
            if (tintColor != 0) {
                d.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            }
            view.setImageDrawable(d);
        } else if (tintColor != 0) {
            view.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /** Sets the drawable, tinted with the colour when one is given. */
    public static void setImage(ImageView view, Drawable drawable, Integer tintColor) {
        tintAndSetDrawable(view, drawable, tintColor != null ? tintColor : 0);
    }

    /** Sets the drawable again, tinted with the colour when one is given. */
    public static void refreshImageDrawable(ImageView view, Drawable drawable, Integer tintColor) {
        setImage(view, drawable, tintColor);
    }

    /** Shows the drawable resource; 0 leaves the image as it is. */
    public static void setImageResourceId(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }
}
