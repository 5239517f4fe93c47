package o

import android.graphics.Bitmap

/**
 * The entries of the in-memory image cache that a [BitmapCallback] fills and reads: the key an
 * image is stored under, and the image kept for it with the extras it was stored with.
 */
class ImageCache private constructor() {

    /** The key an image is cached under; two keys with the same text and extras find the same image. */
    data class CacheKey(
        val key: String,
        val extras: Map<String, String> = emptyMap(),
    )

    /** A cached bitmap with the extras passed along when it was put into the cache. */
    data class CachedImage(
        val bitmap: Bitmap,
        val extras: Map<String, Any?>,
    )
}
