/*
 * Adapts a transformation of Bitmap resources so it can be applied to Drawable resources. write()
 * converts the incoming drawable into a bitmap resource, passes that to the wrapped
 * transformation, and turns the result back into a drawable resource. When the drawable yields no
 * bitmap, the isRequired flag decides between passing the original through and throwing. Equality,
 * hashing and the digest key come from the wrapped transformation alone.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class getTalonViewData implements ActiveRcaViewModelupdateExpirationDate1<Drawable> {
    private final ActiveRcaViewModelupdateExpirationDate1<Bitmap> wrapped;
    /**
     * When true, a drawable that yields no bitmap makes write() throw IllegalArgumentException;
     * when false, such a drawable is returned untouched.
     */
    private final boolean isRequired;

    public getTalonViewData(ActiveRcaViewModelupdateExpirationDate1<Bitmap> wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private handleLeasingCheckbox<Drawable> asDrawableResource(Context context, handleLeasingCheckbox<Bitmap> bitmapResource) {
        return (handleLeasingCheckbox<Drawable>) (handleLeasingCheckbox) setTitleOnBackPress.toDrawableResource(context.getResources(), bitmapResource);
    }

    @Override
    public handleLeasingCheckbox<Drawable> write(Context context, handleLeasingCheckbox<Drawable> resource, int i, int i2) {
        CarIntroViewModel11 carIntroViewModel = com.bumptech.glide.Glide.IconCompatParcelizer(context).RemoteActionCompatParcelizer();
        Drawable drawable = resource.ActivityViewModelLazyKt();
        // The two int arguments go unchanged to both this conversion and the wrapped
        // transformation; a null result means the drawable could not be turned into a bitmap.
        handleLeasingCheckbox<Bitmap> bitmapResource = goToPrev.toBitmapResource(carIntroViewModel, drawable, i, i2);
        if (bitmapResource != null) {
            handleLeasingCheckbox<Bitmap> transformed = this.wrapped.write(context, bitmapResource, i, i2);
            if (transformed.equals(bitmapResource)) {
                // The wrapped transformation left the bitmap unchanged: release it and keep the original resource.
                transformed.invoke();
                return resource;
            }
            return asDrawableResource(context, transformed);
        }
        if (!this.isRequired) {
            return resource;
        }
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
    }

    @Override
    public boolean equals(Object obj) {
        // isRequired is left out, so two instances that differ only in that flag compare equal
        // and, since hashCode also uses only wrapped, hash alike.
        if (obj instanceof getTalonViewData) {
            return this.wrapped.equals(((getTalonViewData) obj).wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public void IconCompatParcelizer(MessageDigest messageDigest) {
        this.wrapped.IconCompatParcelizer(messageDigest);
    }

    // Exposes this transformation typed for BitmapDrawable.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ActiveRcaViewModelupdateExpirationDate1<BitmapDrawable> write() {
        return (ActiveRcaViewModelupdateExpirationDate1<BitmapDrawable>) (ActiveRcaViewModelupdateExpirationDate1) this;
    }
}
