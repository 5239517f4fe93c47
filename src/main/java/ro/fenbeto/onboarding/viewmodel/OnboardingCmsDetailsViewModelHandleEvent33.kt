/*
 * Handles a text-input event by comparing the entered text with a string that decodeString builds
 * at runtime, then storing either a normalized or the raw text as pending input. decodeString runs
 * 16 rounds over each char pair. The per-step arithmetic (mixStep) and the cursor movement
 * (advance) are methods found by reflection and cached in ReflectCache under fixed integer keys.
 * On a cache miss, advance calls decodeName to build the method name. The char fields in the
 * companion supply the round keys and are shared by all instances.
 */
package ro.fenbeto.onboarding.viewmodel

import o.DecodeCursor
import domain.Events
import o.ReflectCache
import o.TextUtils
import o.UiEvent
import o.DocSlot
import o.ViewStateData
import java.lang.reflect.Method

/**
 * A state reducer that returns a copy of the ViewStateData it is given. The captured event must be
 * a TextInput, or every cast throws ClassCastException.
 */
internal class OnboardingCmsDetailsViewModelHandleEvent33 constructor(
    private val event: Events.Read
) : (ViewStateData) -> ViewStateData {
    override fun invoke(of: ViewStateData): ViewStateData {
        viewSlot = (lazySlot + 49) % 128
        val text = (event as Events.Read.TextInput).text()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u85A3', '\u2328'), 2, decoded)
        // Only text that TextUtils.same reports as matching the decoded string goes through
        // TextUtils.normalized; any other text is kept as entered.
        val decodedValue = if (TextUtils.same(text, (decoded[0] as String).intern())) {
            viewSlot = (lazySlot + 123) % 128
            TextUtils.normalized((event as Events.Read.TextInput).text())
        } else {
            val value = (event as Events.Read.TextInput).text()
            lazySlot = (viewSlot + 25) % 128
            value
        }
        // The chosen text is wrapped with its flag set to true, and every other field of the
        // incoming state is copied unchanged.
        val result = of.copy(pendingInput = DocSlot(UiEvent(decodedValue, true)))
        lazySlot = (viewSlot + 101) % 128
        return result
    }
    private companion object {
        private val keyBytes: ByteArray = byteArrayOf()

        private val keyLength: Int = 229

        private var nextSlot: Int = 0

        private var baseSlot: Int = 1

        private var lazySlot: Int = 0

        private var viewSlot: Int = 1

        private var charA: Char = 62666.toChar()

        private var charB: Char = 37453.toChar()

        private var charC: Char = 34036.toChar()

        private var charD: Char = 14545.toChar()

        // Decodes char pairs in 16 rounds; each half-round step is resolved reflectively.
        private fun decodeString(
            src: CharArray,
            count: Int,
            dst: Array<Any?>
        ) {
            // session.write is the shared index into src and out, so each transformed pair lands
            // at the same position it was read from.
            val session = DecodeCursor()
            val out = CharArray(src.size)
            session.write = 0
            val cell = CharArray(2)
            // Each pass reads src[write] and src[write + 1], so src needs an even length; an odd
            // length throws ArrayIndexOutOfBoundsException. The loop ends only once advance moves
            // session.write to src.size or past it.
            while (session.write < src.size) {
                cell[0] = src[session.write]
                cell[1] = src[session.write + 1]
                // state restarts at 58224 for every pair and drops by 40503 after each round, so
                // each of the 16 rounds mixes in a different constant; both halves use the same
                // state within a round.
                var state = 58224
                nextSlot = (baseSlot + 107) % 128
                var index = 0
                while (index < 16) {
                    nextSlot = (baseSlot + 7) % 128
                    val right = cell[1]
                    // The second half is updated from the first, then the first is updated from
                    // the new second. charC and charD key the first half-step, and charA and charB
                    // key the second.
                    val mixed = (cell[0].code + state) xor ((cell[0].code shl 4) + (charC.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shifted = cell[0].code ushr 5
                    val key = charD
                    cell[1] = mixStep(right.code, mixed, shifted, key.code)
                    val left = cell[0]
                    val mixed1 = (cell[1].code + state) xor ((cell[1].code shl 4) + (charA.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shifted1 = cell[1].code ushr 5
                    val key1 = charB
                    cell[0] = mixStep(left.code, mixed1, shifted1, key1.code)
                    state -= 40503
                    index++
                }
                out[session.write] = cell[0]
                out[session.write + 1] = cell[1]
                advance(session)
            }
            // count trims the result so that padding from the last pair can be dropped; a count
            // larger than src.size throws StringIndexOutOfBoundsException.
            dst[0] = String(out, 0, count)
        }

        private fun mixStep(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The Method is resolved once and cached, so later calls skip loading the class
                // and looking up the method.
                var method = ReflectCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(1430812162, method)
                }
                // The method is invoked as static with a null receiver, and its result must be a
                // boxed Char or the cast fails.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the cursor on to the next char pair.
        private fun advance(session: DecodeCursor) {
            try {
                var method = ReflectCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, names)
                    // The looked-up method takes two Object parameters and receives the same
                    // cursor for both.
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, session, session)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private fun decodeName(
            base: Short,
            size: Int,
            offset: Int,
            dst: Array<Any?>
        ) {
            var value = 72 - base * 2
            var pos = offset + 4
            // The length is 1 - size * 4, so size 0 gives a one-char result and the loop returns
            // before it reads keyBytes.
            val length = 1 - size * 4
            val source = keyBytes
            val buf = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                pos++
                buf[index] = value.toByte()
                if (index == last) {
                    // This constructor uses each byte as the low byte of a char, with the high
                    // byte set to the given 0.
                    dst[0] = java.lang.String(buf, 0).toString()
                    return
                }
                index++
                value += source[pos]
            }
        }
    }
}
