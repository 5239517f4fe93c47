package o;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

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

    /**
     * Loads the image at the path into the view with Glide, as app.ImageViewExtensions.loadImageIntoView does: kept at
     * its original size when asked, cross-faded unless told not to, centre-cropped unless told not to or the view fits
     * XY, the placeholder shown while loading, on error and with no path; the progress view follows the load's result.
     */
    public static void loadImageIntoView(ImageView view, String imagePath, Drawable placeholder, boolean originalSize,
            boolean noCrossFade, boolean noCrop, final View progressBar) {
        RequestBuilder<Bitmap> builder = Glide.with(view.getContext()).asBitmap().load(imagePath);
        if (!noCrossFade) {
            builder = builder.transition(BitmapTransitionOptions.withCrossFade(
                    new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()));
        }
        RequestOptions options = new RequestOptions();
        if (originalSize) {
            options = options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        if (!noCrop && view.getScaleType() != ImageView.ScaleType.FIT_XY) {
            options = options.centerCrop();
        }
        if (placeholder != null) {
            Drawable d = placeholder.mutate();
            options = options.placeholder(d).error(d).fallback(d);
        }
        builder.apply(options).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                    boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }
        }).into(view);
    }
}
