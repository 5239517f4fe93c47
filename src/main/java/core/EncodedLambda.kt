/*
 * Supplies a composable body as a three-argument function object whose invoke ignores its Boolean
 * argument and forwards to content. content skips when Compose reports nothing changed, and
 * otherwise opens and closes a trace event whose name comes from decryptToString. decryptToString
 * builds a working key array from shared via transformKeys, then turns each pair of ints into four
 * chars through sixteen reflective round calls. Reflected methods are looked up once and kept in
 * ReflectionCache.cache under fixed keys. initKeys must run, as the init block does, before any
 * decryption, since decryptToString dereferences shared with !!.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object EncodedLambda : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
    private val payload = byteArrayOf()
    /**
     * Key material set by initKeys; decryptToString only reads transformed copies of it and never
     * writes it back.
     */
    private var shared: IntArray? = null

    init {
        initKeys()
    }

    internal fun initKeys() {
        shared = intArrayOf()
    }

    // 16-round Feistel decryption of the packed character data
    private fun decryptToString(ids: IntArray, count: Int, out: Array<Any?>) {
        // state carries both half-blocks and the block index between this loop and the reflected
        // round and advance methods.
        val state = CipherState()
        val buf = CharArray(4)
        // Two chars per input int, so each pair of ints yields four chars; count later trims the
        // string.
        val result = CharArray(ids.size * 2)
        var source = shared
        if (source != null) {
            source = transformKeys(source)
        }
        // v is sized from source but filled from keys; both are transformKeys of the same shared
        // array, so their lengths match.
        val v = IntArray(source!!.size)
        var keys = shared
        if (keys != null) {
            keys = transformKeys(keys)
        }
        System.arraycopy(keys, 0, v, 0, v.size)
        state.index = 0
        // Only the reflected call at the end of each block can move state.index; each block also
        // reads ids[index+1], so ids needs an entry after every index the loop visits.
        while (state.index < ids.size) {
            buf[0] = (ids[state.index] ushr 16).toChar()
            buf[1] = ids[state.index].toChar()
            buf[2] = (ids[state.index + 1] ushr 16).toChar()
            buf[3] = ids[state.index + 1].toChar()
            // Rejoins two 16-bit chars into one 32-bit half, e.g. an int 0x00410042 splits into
            // 0x0041 and 0x0042 and comes back unchanged.
            state.left = (buf[0].code shl 16) + buf[1].code
            state.right = (buf[2].code shl 16) + buf[3].code
            CipherState.expand(v)
            var r = 0
            // v needs at least 18 entries: rounds read v[0] to v[15] and the output step reads
            // v[16] and v[17].
            while (r < 16) {
                state.left = state.left xor v[r]
                val mixed = CipherState.mix(state.left)
                val round = try {
                    var method = ReflectionCache.cache[-1961624268]
                    if (method == null) {
                        method = (ReflectionCache.resolve('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1961624268] = method
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the exception the round method
                    // itself threw.
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = round
                r++
            }
            // Swaps the halves back before the final xor with v[16] and v[17].
            val tl = state.left
            state.left = state.right
            state.right = tl
            state.right = state.right xor v[16]
            state.left = state.left xor v[17]
            buf[0] = (state.left ushr 16).toChar()
            buf[1] = state.left.toChar()
            buf[2] = (state.right ushr 16).toChar()
            buf[3] = state.right.toChar()
            CipherState.expand(v)
            result[state.index * 2] = buf[0]
            result[state.index * 2 + 1] = buf[1]
            result[state.index * 2 + 2] = buf[2]
            result[state.index * 2 + 3] = buf[3]
            // advances the block position
            try {
                var method = ReflectionCache.cache[1839068945]
                if (method == null) {
                    method = (ReflectionCache.resolve('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // count must not exceed result's length, or the String constructor throws.
        out[0] = String(result, 0, count)
    }

    private fun transformKeys(keys: IntArray): IntArray {
        val result = IntArray(keys.size)
        for (i in keys.indices) {
            val value = try {
                var method = ReflectionCache.cache[-1907295932]
                if (method == null) {
                    val clazz = ReflectionCache.resolve('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(0, 0, 0, name)
                    // The method name comes from decodeLiteral only on the first lookup; later
                    // calls reuse the cached Method.
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-1907295932] = method
                }
                (method as Method).invoke(null, keys[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[i] = value
        }
        return result
    }

    fun content(composer: Composer, changed: Int) {
        // When the masked change bits equal 16 and the composer is skipping, the group is left as
        // it was and no trace is emitted.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val ids = intArrayOf()
            val name = arrayOfNulls<Any>(1)
            decryptToString(ids, 128, name)
            traceEventStart(-985039278, changed, -1, (name[0] as String).intern())
        }
        // Checked separately so traceEventEnd runs only while tracing is on, pairing with
        // traceEventStart.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * flag is never read; only the composer and change bits reach content.
     */
    override fun invoke(flag: Boolean, composer: Composer, changed: Int) {
        content(composer, changed)
    }

    private fun decodeLiteral(seed: Byte, offset: Int, length: Byte, out: Array<Any?>) {
        // Each byte is a running sum: the first is 103 - 3 * offset (103 for offset 0), and each
        // later one adds payload[idx], with idx starting at seed * 4 + 4.
        var value = 103 - offset * 3
        var idx = seed * 4 + 4
        // The array holds 1 - 4 * length bytes, so length 0 gives one byte; the loop stops when
        // next reaches target.
        val target = 1 - length * 4
        val result = ByteArray(target)
        var j = 0
        while (true) {
            val next = j + 1
            result[j] = value.toByte()
            if (next == target) {
                // each byte becomes one char with a zero high byte
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            value += payload[idx]
            idx++
            j = next
        }
    }
}
