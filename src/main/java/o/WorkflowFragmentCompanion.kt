package o

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

object WorkflowFragmentCompanion {
    private var table: ShortArray? = null
    private val EMPTY_BYTES: ByteArray = ByteArray(0)
    private val encodedLength = 152
    private var counterA = 0
    private var counterB = 1
    private var index = 0
    private var index2 = 1
    private var key: Long = 6515069810221142539L
    private var magicA = 1777765369
    private var magicB = -178376871
    private var magicC = 912303331
    private var payload: ByteArray = ByteArray(0)

    @JvmStatic
    fun showDetail(
        customerName: Double,
        id: String,
        documentViewModel: SnapshotApplyConflictException.read,
        composer: Composer?,
        changed: Int
    ) {
        val i = index + 93
        index2 = i % 128
        dispatch(arrayOf<Any?>(customerName, id, documentViewModel, composer, changed), -446386182, 446386183, changed)
        val i2 = index + 105
        index2 = i2 % 128
        if (i2 % 2 == 0) {
            val unused = 7 / 0
        }
    }

    // The selector expression evaluates to first + second: 1 picks the detail content,
    // anything else the document upload content.
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, extra: Int): Any? {
        val result: Any?
        when (first * 71 + second * -69
                + ((first.inv() or second).inv() or (second or extra).inv()) * -140
                + (first or second or extra).inv() * 70
                + ((first.inv() or second).inv() or (second.inv() or first).inv() or (first or extra).inv()) * 70) {
            1 -> result = showDetailImpl(args)
            else -> result = showDocumentUploadImpl(args)
        }
        return result
    }

    @JvmStatic
    fun showDocumentUpload(
        document: PoaDocumentSubmissionViewModeluploadPoaDocument6,
        fragment: PoaHostFragment,
        flag: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        val i = index + 37
        index2 = i % 128
        if (i % 2 == 0) {
            dispatch(arrayOf<Any?>(document, fragment, flag, composer, changed), 1987876822, -1987876822, changed)
            val length = (null as Array<Any?>?)!!.size
        } else {
            dispatch(arrayOf<Any?>(document, fragment, flag, composer, changed), 1987876822, -1987876822, changed)
        }
    }

    private fun decryptString(chars: CharArray, seed: Int, out: Array<Any?>) {
        val state = CodecState()
        state.seed = seed
        val values = LongArray(chars.size)
        state.position = 0
        val i = counterB + 37
        counterA = i % 128
        while (state.position < chars.size) {
            val i1 = counterB + 5
            counterA = i1 % 128
            val position = state.position
            val c = chars[state.position]
            val longValue: Long = try {
                var getter = ReflectionCache.methodCache.get(1402162071)
                if (getter == null) {
                    getter = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, getter)
                }
                (getter as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = longValue xor (key xor -0x11E10FEDC38AE632L)
            try {
                var advance = ReflectionCache.methodCache.get(-1754542114)
                if (advance == null) {
                    advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = CharArray(values.size)
        state.position = 0
        while (state.position < chars.size) {
            val i1 = counterA + 93
            counterB = i1 % 128
            result[state.position] = values[state.position].toInt().toChar()
            try {
                var advance = ReflectionCache.methodCache.get(-1754542114)
                if (advance == null) {
                    advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val i3 = counterA + 51
            counterB = i3 % 128
        }
        out[0] = String(result)
    }
}
