/*
 * Helpers for sizing bitmaps and choosing configs, guarding the configs that exist only from API
 * 26 (O) onward.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapUtils {
    /**
     * ALPHA_8 gives 1 byte, RGB_565 and ARGB_4444 give 2, RGBA_F16 gives 8 on O and later, and
     * every other value, null included, gives 4.
     */
    public static final int getBytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || config != Bitmap.Config.RGBA_F16) {
            return 4;
        }
        return 8;
    }

    /**
     * Prefers the allocation size; if that call throws, uses width times height times bytes per
     * pixel, so a 100 by 50 ARGB_8888 bitmap gives 20000.
     */
    public static final int getBitmapByteSize(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception e) {
                // Fall back to computing the size from the dimensions.
            }
            return bitmap.getWidth() * bitmap.getHeight() * getBytesPerPixel(bitmap.getConfig());
        }
        // A recycled bitmap ends in an IllegalStateException whose message holds the bitmap, its
        // size and its config.
        StringBuilder sb = new StringBuilder("Cannot obtain size for recycled bitmap: ");
        sb.append(bitmap);
        sb.append(" [");
        sb.append(bitmap.getWidth());
        sb.append("");
        sb.append(bitmap.getHeight());
        sb.append("] + ");
        sb.append(bitmap.getConfig());
        throw new IllegalStateException(sb.toString().toString());
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || config != Bitmap.Config.HARDWARE) {
            return false;
        }
        return true;
    }

    public static final Bitmap.Config getConfigOrDefault(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            return Bitmap.Config.ARGB_8888;
        }
        return config;
    }

    /**
     * Null and HARDWARE both become ARGB_8888, so a hardware config is never passed on.
     */
    public static final Bitmap.Config getSafeConfig(Bitmap.Config config) {
        return (config == null || isHardwareConfig(config)) ? Bitmap.Config.ARGB_8888 : config;
    }
}
