package o;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A transformation that provides a no-op transformation and returns its input unchanged.
 * <p>This is a singleton class.</p>
 *
 * @param <T> The type of the transformed value.
 */
public final class loadCarSummaryFragment<T> implements Transformation<T> {
    /**
     * One shared instance serves every T; the value is never touched, so the unchecked cast cannot
     * yield a wrongly typed result.
     */
    private static final Transformation<?> TRANSFORMATION = new loadCarSummaryFragment<>();

    private loadCarSummaryFragment() {
    }

    @SuppressWarnings("unchecked")
    public static <T> loadCarSummaryFragment<T> RemoteActionCompatParcelizer() {
        return (loadCarSummaryFragment<T>) TRANSFORMATION;
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> image, int outWidth, int outHeight) {
        return image;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // no-op
    }
}
