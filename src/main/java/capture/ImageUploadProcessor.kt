/*
 * Turns a submitted image into upload state: the raw bytes are decoded to a bitmap, scaled down,
 * re-encoded as JPEG at quality 85 and passed to ImageEncoder, then paired with an id built from
 * the session id, a decoded separator string and the current time. processSubmission emits that
 * state as one successful step result. reduce hands state to transformTasks, which returns it
 * unchanged, and initialState starts with no images, an empty id and 1. The companion's init block
 * sets key before decode can run, and every decoded character depends on it.
 */
package capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class ImageUploadProcessor @InjectedConstructor constructor() : TaskProcessor() {

    override fun reduce(state: Any): Any = transformTasks(state as UploadState)

    override fun process(input: Any): Flow<StepResult<UploadState>> = processSubmission(input as ImageSubmission)

    override fun initialState(): Any = createInitialState()

    protected open fun createInitialState(): UploadState = UploadState(emptyList(), "", 1)

    protected open fun processSubmission(input: ImageSubmission): Flow<StepResult<UploadState>> {
        // Compression runs first, so ImageEncoder only ever sees the scaled JPEG bytes and never
        // the original upload.
        val images = ImageEncoder.encode(compressBitmap(input.imageBytes()))
        val prefix = SessionStore.Companion.getInstance().sessionId()
        val currentTimeMillis = System.currentTimeMillis()
        // decode writes its result into slot 0 of this one-element array, and the cast below
        // relies on that slot being filled.
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u1156'), 47087, separator)
        // The id is the session id, then the separator, then the epoch millis, so two calls in the
        // same millisecond within one session produce the same id.
        val uniqueId = prefix + (separator[0] as String).intern() + currentTimeMillis
        return FlowBuilder.single(StepResults.success(UploadState(images, uniqueId, 1), null, null, null, null, 15))
    }

    private fun compressBitmap(data: ByteArray): ByteArray {
        val bitmap = decodeBitmap(data)
        val outputStream = ByteArrayOutputStream()
        val scaledBitmap = BitmapScaler.scaleDownToLimit(bitmap)
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
        val byteArray: ByteArray = outputStream.toByteArray()
        // Both bitmaps are recycled only after toByteArray has copied the JPEG bytes out of the
        // stream.
        bitmap.recycle()
        scaledBitmap.recycle()
        return byteArray
    }

    /**
     * A null from decodeByteArray for unreadable bytes fails at this non-null Bitmap return.
     */
    private fun decodeBitmap(data: ByteArray): Bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)

    /**
     * Identity by default; subclasses may override it to change state during reduce.
     */
    protected open fun transformTasks(input: UploadState): UploadState = input

    companion object {
        private var key: Long = 0

        init {
            initKey()
        }

        @JvmStatic
        internal fun initKey() {
            key = -657045186909042489L
        }

        // Turns an encoded literal back into a string, using reflectively loaded helpers for each step.
        private fun decode(encoded: CharArray, seed: Int, result: Array<Any?>) {
            val state = DecodeState()
            state.seed = seed
            val values = LongArray(encoded.size)
            state.index = 0
            // The loop never increments index itself, so it ends only when helper b advances
            // state.index.
            while (state.index < encoded.size) {
                // Position is read before the helpers run because they share and change state.
                val position = state.index
                val current = encoded[state.index]
                val value: Long = try {
                    // The reflective method is looked up once and cached under a fixed int key for
                    // later calls.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception instead of the reflective wrapper around
                    // it.
                    throw e.cause ?: e
                }
                values[position] = value xor (key xor 0xEE1EF0123C7519CEuL.toLong())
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
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Only the low 16 bits of each long survive the conversion to a char.
                decoded[state.index] = values[state.index].toInt().toChar()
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
            result[0] = String(decoded)
        }
    }

}
