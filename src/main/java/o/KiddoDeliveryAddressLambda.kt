/*
 * Holds a singleton composable lambda that draws an info screen by calling InfoScreenKt.InfoScreen
 * with four strings produced at run time by decode. decode transforms characters one at a time
 * through helper methods that it looks up by reflection, caches in ReflectionCache under integer
 * keys and names with strings from decodeBytes. The init block fills the key fields through
 * initKeys before any call can reach decode. The counters stateA, stateB, cursorA and cursorB are
 * shared by every method and advanced modulo 128 on each pass.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 and implements Function2 so Compose can invoke it with the Composer
 * and the changed bitmask.
 */
internal object KiddoDeliveryAddressLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Written only by initKeys; decode folds these three keys into every output character.
     */
    private var keyLong: Long = 0L
    private var keyInt: Int = 0
    private var keyChar: Char = '\u0000'
    private val encodedBytes: ByteArray = byteArrayOf()
    private val byteBase: Int = 142
    /**
     * cursorA and cursorB are bumped in decode's loop, always reduced modulo 128.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    /**
     * stateA and stateB start at 0 and 1; for example, init sets stateA to (1 + 121) % 128 = 122.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1

    /**
     * Runs initKeys first so the key fields hold their values before decode reads them.
     */
    init {
        initKeys()
        val next: Int = stateB + 121
        stateA = next % 128
    }

    // Decodes the characters of `input` with the two key tables and stores the resulting string in out[0].
    private fun decode(x: CharArray, e: Int, s1: CharArray, s2: Char, mod: CharArray, out: Array<Any?>) {
        val state = DecoderState()
        // Works on copies so the caller's arrays are not changed by the in-place updates below.
        val v1: CharArray = mod.copyOf()
        val v2: CharArray = x.copyOf()
        v1[0] = (v1[0].code xor s2.code).toChar()
        v2[2] = (v2[2].code + e).toChar()
        val v5: Int = s1.size
        val v6: CharArray = CharArray(v5)
        // index is both the loop counter and an input to the reflected helpers, so it is reset
        // before the first call.
        state.index = 0
        cursorB = (cursorA + 9) % 128
        while (state.index < v5) {
            cursorA = (cursorB + 51) % 128
            val first: Int = try {
                // Each reflected method is resolved once: on a cache miss the class is loaded, the
                // method found and stored under the same key for later passes.
                var method: Any? = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(1, 0, -1, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (t: Throwable) {
                // Rethrows the cause so an exception from the invoked method surfaces itself
                // instead of its reflective wrapper.
                throw t.cause ?: t
            }
            val second: Int = try {
                var method: Any? = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val v3: Int = v1[state.index % 4].code * 32718
            val v7: Char = v2[first]
            try {
                var method: Any? = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, state, v3, v7.code)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val v8: Int = v1[second].code * 32718
            val v10: Char = v2[first]
            val v9: Char = try {
                var method: Any? = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, -1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, v8, v10.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Writes back into both working tables, so later characters depend on earlier ones.
            v2[second] = v9
            v1[second] = state.value
            // The output character is the input character xor the table entry just written, xor
            // three key-derived terms; the Int and Char keys are narrowed to their widths before
            // the xor.
            val v11: Long = s1[state.index].code.toLong() xor v1[second].code.toLong() xor
                (keyLong xor 0x7e2d2a1262c5630aL) xor
                (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
            // toChar keeps only the low 16 bits of the combined value.
            v6[state.index] = v11.toInt().toChar()
            state.index++
            cursorA = (cursorB + 35) % 128
        }
        // The result has exactly s1.size characters.
        out[0] = v6.concatToString()
    }

    /**
     * Both branches call DeliveryAddressContent with the same arguments; the counters are advanced
     * around the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val next: Int = stateB + 75
        stateA = next % 128
        if (next % 2 != 0) {
            DeliveryAddressContent(composer, changed)
            @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
            val quotient = 86 / 0
        } else {
            DeliveryAddressContent(composer, changed)
        }
        val after: Int = stateA + 87
        stateB = after % 128
        if (after % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun DeliveryAddressContent(composer: Composer, changed: Int) {
        val next: Int = stateB + 11
        stateA = next % 128
        // Follows the Compose skip rule: when the masked changed bits equal 2 and the composer is
        // skipping, the body is not run and the group is skipped; the mask is 0x1b or 0xb
        // depending on counter parity.
        if ((if (next % 2 != 0) (changed and 0x1b) != 2 else (changed and 0xb) != 2) || !composer.skipping) {
            // Starts a trace section only while tracing is active, named by a decoded string, and
            // paired with traceEventEnd below.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 704182920, charArrayOf(), '\u0000', charArrayOf(), out)
                traceEventStart(1730890629, changed, -1, (out[0] as String).intern())
                val traced: Int = stateB + 93
                stateA = traced % 128
            }
            // Each screen string is decoded into a fresh one-slot array and interned.
            val title = run {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                (out[0] as String).intern()
            }
            val description = run {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                (out[0] as String).intern()
            }
            val emptyState = run {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                (out[0] as String).intern()
            }
            val buttonText = run {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1044036159, charArrayOf(), '\u0000', charArrayOf(), out)
                (out[0] as String).intern()
            }
            InfoScreenKt.InfoScreen(
                title,
                description,
                emptyState,
                buttonText,
                0L,
                false,
                composer,
                200118,
                16
            )
            // Ends the trace section opened above under the same isTraceInProgress check.
            if (isTraceInProgress()) {
                val ended: Int = stateA + 113
                stateB = ended % 128
                traceEventEnd()
                if (ended % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            val last: Int = stateB + 99
            stateA = last % 128
            if (last % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        } else {
            // Reached only when nothing relevant changed and the composer allows skipping.
            composer.skipToGroupEnd()
        }
    }

    private fun initKeys() {
        keyLong = 9091969481185780490L
        keyInt = 1657103114
        keyChar = '\u34db'
    }

    // Builds a string from `encodedBytes` and stores it in out[0].
    private fun decodeBytes(n: Int, offset: Short, seed: Byte, out: Array<Any?>) {
        // The first byte comes from n, each later byte is the previous one minus source[k], and k
        // starts at seed plus 4.
        var i: Int = 121 - n * 7
        var k: Int = seed + 4
        val e: Int = 1 - offset * 2
        val source: ByteArray = encodedBytes
        // The buffer length is 1 - 2 * offset; with offset 0 it holds one byte and the loop
        // returns before reading source.
        val buf: ByteArray = ByteArray(e)
        val v1: Int = e - 1
        var j: Int
        if (source == null) {
            j = 0
            i = k + -i
        } else {
            j = 0
        }
        // Stores a byte, then exits once the last slot is filled; otherwise it reads the next
        // source byte and subtracts it.
        while (true) {
            k++
            buf[j] = i.toByte()
            val v3: Int = j + 1
            if (j == v1) {
                // Each byte becomes the char with a zero high byte
                out[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
                return
            }
            val v2: Byte = source[k]
            j = v3
            i += -v2
        }
    }
}
