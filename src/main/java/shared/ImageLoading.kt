package shared

import coil.ImageLoader

/** Images fade in when they arrive. */
fun ImageLoader.Builder.write(): ImageLoader.Builder = crossfade(true)

/** Cached images are used as the cache policies say, whatever cache headers the server sends. */
fun ImageLoader.Builder.configure(): ImageLoader.Builder = respectCacheHeaders(false)
