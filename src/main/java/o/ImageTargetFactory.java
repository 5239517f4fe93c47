/*
 * Chooses the Glide ImageView target that can display a requested resource class. Only Bitmap
 * itself maps to a bitmap target. Drawable or any subclass maps to a drawable target, and any
 * other class throws IllegalArgumentException.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

public class ImageTargetFactory {
    public <Z> ViewTarget<ImageView, Z> createTarget(ImageView imageView, Class<Z> genericShape) {
        ImageViewTarget target;
        if (Bitmap.class.equals(genericShape)) {
            target = new BitmapImageViewTarget(imageView);
        } else if (Drawable.class.isAssignableFrom(genericShape)) {
            target = new DrawableImageViewTarget(imageView);
        } else {
            throw new IllegalArgumentException(new StringBuilder().append("Unhandled class: ").append(genericShape).append(", try .as*(Class).transcode(ResourceTranscoder)").toString());
        }
        return target;
    }
}
