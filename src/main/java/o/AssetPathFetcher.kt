/*
 * Serves Android asset files to the Coil image loader. The factory turns a Uri into a fetcher only
 * when isAssetUri accepts it. fetch drops the first path segment and joins the rest with a
 * separator that unscramble builds at runtime. It then opens that asset path and wraps the stream
 * in an ImageSource with AssetMetadata. The MIME type is guessed from the path and the result is
 * reported as a DISK source. The companion holds shared counters and the string decoder used by
 * fetch.
 */
package o

import android.net.Uri
import android.webkit.MimeTypeMap
import coil.ImageLoader
import coil.decode.AssetMetadata
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import okio.buffer
import okio.source
import java.lang.reflect.Method

class AssetPathFetcher(
    private val uri: Uri,
    private val host: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // The first segment is skipped, so a path of /x/a/b.png yields segments [a, b.png] and the
        // asset path is a and b.png joined by the decoded separator.
        val segments = uri.pathSegments.drop(1)
        val decoded = arrayOfNulls<Any>(1)
        // unscramble writes its String into decoded[0], which the next line casts and interns.
        unscramble(charArrayOf('\u7ac3'), 34603, decoded)
        val path = segments.joinToString((decoded[0] as String).intern())

        // assets.open throws if no asset exists at path, so a missing file fails the fetch instead
        // of returning a result.
        val source = ImageSource(
            host.context.assets.open(path).source().buffer(),
            host.context,
            AssetMetadata(path)
        )
        // The MIME type may be null when the path has no recognised extension.
        val mimeType = MimeTypeMap.getSingleton().mimeTypeFromPath(path)
        val type = DataSource.DISK
        val result = SourceResult(source, mimeType, type)
        // This only updates a counter and does not affect the result: with fetchSeed 1, fetchState
        // becomes 50.
        val i = fetchSeed + 49
        fetchState = i % 128
        return result
    }

    companion object {
        // Counters updated on each pass.
        private var branchState = 0
        private var branchSeed = 1
        private var fetchState = 0
        private var fetchSeed = 1
        /**
         * This key is mixed with a fixed constant and XORed into every decoded value.
         */
        private var cipherKey = 1849876018420081442L

        // Decodes an encoded string literal into out[0].
        private fun unscramble(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // With branchSeed 1 this sets branchState to 30.
                val i = branchSeed + 29
                branchState = i % 128
                val position = state.index
                val current = chars[state.index]
                val value = try {
                    // The reflected method is looked up once per integer key and cached, so later
                    // chars skip class loading.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in an InvocationTargetException, so the underlying
                    // cause is rethrown when present.
                    throw e.cause ?: e
                }
                // -0x11e10fedc38ae632L is 0xee1ef0123c7519ce as a signed long.
                values[position] = value xor (cipherKey xor -0x11e10fedc38ae632L)
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(values.size)
            // The index is reset so the second pass walks values from the start.
            state.index = 0
            while (state.index < chars.size) {
                val i = branchSeed + 19
                branchState = i % 128
                // With branchSeed 1, i is 20 and even, so the else branch runs. Nothing in this
                // file writes branchSeed.
                if (i % 2 != 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("b", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Not taken with the initial seed.
                    throw NullPointerException()
                } else {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("b", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Every decoded char is placed in the returned String in its input order.
            out[0] = String(result)
        }
    }

    class Factory : Fetcher.Factory<Any> {

        override fun create(
            data: Any,
            converter: Options,
            imageLoader: ImageLoader
        ): Fetcher? {
            // Data that is not a Uri throws a ClassCastException here, because the factory is
            // declared for Any.
            return createIfSupported(data as Uri, converter)
        }

        fun createIfSupported(data: Uri, converter: Options): Fetcher? {
            // Returning null tells Coil that this factory does not handle the data, so other
            // fetchers can try it.
            return if (!isAssetUri(data)) null else AssetPathFetcher(data, converter)
        }
    }
}
