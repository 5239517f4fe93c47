/*
 * Draws consent text through ConsentScreen.TextItem, taking the text from the view model and
 * falling back to an empty string when consentText returns null. invoke forwards to content, which
 * skips when Compose lets it, wraps drawing in trace events while tracing runs, and gets its label
 * and trace name from the companion's decode. decode rebuilds a string from a char table in fixed
 * stages: slice, per-character mapping, rotation, reversal and shift. The per-character helpers
 * are resolved by reflection and cached in ReflectionCache.methods under fixed keys. The counters
 * live in the companion, so every instance reads and rewrites the same values.
 */
package o

import app.ConsentScreen

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Captures the screen and view model when the lambda is built; arity 3 matches the Function3 of
 * scope, composer and change flags.
 */
internal class IncLifecycleLambda(
    private val write: ConsentScreen,
    private val read: UserConsentViewModel
) : Lambda<Unit>(3), Function3<ConsentScope, Composer, Int, Unit> {

    /**
     * Both branches call content with the same arguments, so what is drawn does not depend on the
     * parity.
     */
    override fun invoke(p1: ConsentScope, p2: Composer, p3: Int) {
        val entry = callParity + 21
        // The counters stay in 0..127 through % 128; with callParity at its initial 1, entry is
        // 22, callCounter becomes 22 and the even branch runs.
        callCounter = entry % 128
        if (entry % 2 != 0) {
            content(p1, p2, p3)
            // Parity check that never holds; this branch fails on purpose
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unreachable = 13 / 0
        } else {
            content(p1, p2, p3)
        }
        val exit = callParity + 107
        callCounter = exit % 128
    }

    @OptIn(ComposeCompilerApi::class)
    fun content(scope: ConsentScope, composer: Composer, changed: Int) {
        // Masking with 0x51 keeps bits 0x01, 0x10 and 0x40; only when the result is exactly 0x10
        // and the composer is skipping is the group skipped, so changed = 0x10 may skip while 0x11
        // always draws.
        if ((changed and 0x51) == 16) {
            val step = callCounter + 7
            callParity = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(true, null, intArrayOf(), traceName)
            // The first argument is a fixed key for this trace section, and the call is only
            // reached when a trace is in progress.
            traceEventStart(659987716, changed, -1, (traceName[0] as String).intern())
        }
        val screen = write
        // The elvis fallback means TextItem always gets a non-null string.
        val text = read.consentText() ?: ""
        val horizontal = Dimensions.dp(10.0f)
        val vertical = Dimensions.dp(10.0f)
        val label = arrayOfNulls<Any>(1)
        // In each mask position, 1 sends that character through maskChar and any other value
        // through plainChar.
        decode(false, byteArrayOf(0, 0, 1, 0, 0, 0), intArrayOf(), label)
        ConsentScreen.TextItem(
            screen, text, (label[0] as String).intern(), horizontal, vertical, 0.0f, 0.0f, composer, 3456, 48
        )
        if (isTraceInProgress()) {
            val step = callParity + 45
            callCounter = step % 128
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * decodeName subtracts these bytes from its running value, and maskChar uses their count
         * as its seed.
         */
        private val seedBytes = byteArrayOf()

        /**
         * Only the low two bits are used (175 and 3 = 3), as plainChar's seed.
         */
        private const val KEY_SEED = 175

        /**
         * decodeCounter and decodeParity are rewritten mod 128 during decode and steer its loop
         * choices.
         */
        private var decodeCounter = 0

        private var decodeParity = 1

        private var callCounter = 0

        private var callParity = 1

        /**
         * When non-null, each character passes through mapChar before the slice is taken.
         */
        private var table: CharArray? = charArrayOf()

        /**
         * Decodes an encoded string from [table] into out[0]; [params] holds
         * offset, length, shift and rotation.
         */
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The cursor's position is moved by advance in the mask stage and set directly in the
            // other stages.
            val cursor = DecodeCursor()
            // The four settings are read by position, so offset plus length must fit inside the
            // mapped table.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = table
            if (source != null) {
                val step = decodeCounter + 19
                decodeParity = step % 128
                val mapped = CharArray(source.size)
                // The parity of the step picks the first mapped index; with decodeCounter 0, step
                // is 19 and mapping starts at 0.
                var index = if (step % 2 == 0) 1 else 0
                while (index < source.size) {
                    val inner = decodeParity + 47
                    decodeCounter = inner % 128
                    mapped[index] = mapChar(source[index])
                    if (inner % 2 != 0) {
                        index = index ushr 1
                    } else {
                        index++
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // previous holds the last output character, so each masked character depends on the
            // one before it and the order of the stages matters.
            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    if (mask[cursor.position] == 1.toByte()) {
                        masked[index] = maskChar(chars[cursor.position], previous)
                    } else {
                        masked[index] = plainChar(chars[cursor.position], previous)
                        val step = decodeParity + 97
                        decodeCounter = step % 128
                    }
                    previous = masked[cursor.position]
                    advance(cursor)
                    val step = decodeParity + 13
                    decodeCounter = step % 128
                }
                chars = masked
            }
            // This rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val step = decodeParity + 15
                decodeCounter = step % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val step = decodeParity + 43
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        result[cursor.position] = chars[length - cursor.position]
                        cursor.position = cursor.position shl 1
                    } else {
                        // The even-step path fills result from the end of chars backwards.
                        result[cursor.position] = chars[length - cursor.position - 1]
                        cursor.position++
                    }
                }
            } else {
                result = chars
            }
            // Every character code is lowered by the shift; 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - params[2]
                    cursor.position++
                }
            }
            out[0] = String(result)
        }

        /**
         * A cache miss loads the owner class, decodes the method name, resolves a static method
         * taking one int and stores it. Later calls reuse the cached method.
         */
        private fun mapChar(c: Char): Char = try {
            var method = ReflectionCache.methods[26989468]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val b: Byte = 0
                val b1: Byte = b
                val name = arrayOfNulls<Any>(1)
                decodeName(b.toShort(), b1.toShort(), b1, name)
                method = owner.getMethod(name[0] as String, Integer.TYPE)
                ReflectionCache.methods[26989468] = method
            }
            (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps errors in InvocationTargetException, so the cause is rethrown to
            // surface the original exception.
            throw e.cause ?: e
        }

        /**
         * Like mapChar, but the method takes the current and previous character codes, and the
         * name seeds come from the size of seedBytes.
         */
        private fun maskChar(current: Char, previous: Char): Char = try {
            var method = ReflectionCache.methods[1317125068]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                val b = seedBytes.size.toByte()
                val b1 = (b - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(b.toShort(), b1.toShort(), b1, name)
                method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                ReflectionCache.methods[1317125068] = method
            }
            (method as Method).invoke(null, current.code, previous.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun plainChar(current: Char, previous: Char): Char = try {
            var method = ReflectionCache.methods[253592377]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                // This gives b = 3 and b1 = 0, so decodeName builds a one-byte name.
                val b = (KEY_SEED and 3).toByte()
                val b1 = (b - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(b.toShort(), b1.toShort(), b1, name)
                method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                ReflectionCache.methods[253592377] = method
            }
            (method as Method).invoke(null, current.code, previous.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * Passes the same cursor as both arguments to a cached static method.
         */
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods[-1571968791]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1571968791] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds s1 * 4 + 1 bytes. It starts at 111 - s and subtracts successive source bytes,
         * beginning at index b * 4 + 4. With s1 = 0 the array has one byte, and the loop returns
         * on its first pass without reading source.
         */
        private fun decodeName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            val size = s1 * 4 + 1
            var value = 111 - s
            var index = b * 4 + 4
            var position = -1
            val source: ByteArray? = seedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + -index
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // High byte 0: each byte becomes the low eight bits of a char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // The source must hold a byte at each index the loop reaches before position meets
                // last.
                value += -source!![index]
                index++
            }
        }
    }
}
