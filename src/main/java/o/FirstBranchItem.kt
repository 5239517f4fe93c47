/*
 * Draws the list row for the first branch, passing its name, a decoded text and 10 dp of top and
 * bottom padding to BranchPickerScreen.write. When nothing has changed the row is skipped.
 * Otherwise the work sits between trace start and end events. The texts come from decode, which
 * runs a 16-round keyed mix over pairs of characters. Each half round and each cursor step calls a
 * method that is looked up by reflection once and then kept in CipherMethods.methodCache.
 * decodeName builds the name used to look up the cursor-step method.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

/**
 * Item content for the first branch of the list.
 */
internal class FirstBranchItem(
    private val screen: BranchPickerScreen,
    private val branch: ApplicantBranchModel,
) : Function3<ListItemScope, Composer, Int, Unit> {

    override fun invoke(scope: ListItemScope, composer: Composer, changed: Int) {
        renderBranch(scope, composer, changed)
    }

    fun renderBranch(scope: ListItemScope, composer: Composer, changed: Int) {
        // When the masked change flags equal 16 and the composer allows skipping, nothing needs
        // redrawing, so the group is skipped. Returning here, before any trace start, keeps start
        // and end events paired.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 158, traceName)
            // Uses the same key, -1561082798, that ReadFunction gives this item's lambda. The
            // traceEventEnd below must run once for each start.
            traceEventStart(-1561082798, changed, -1, (traceName[0] as String).intern())
        }
        val name = branch.name
        val topPadding = Dimensions.dp(10.0f)
        val bottomPadding = Dimensions.dp(10.0f)
        val text = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 6, text)
        // The screen, branch name, decoded text, both paddings, two zeros and the composer travel
        // in one argument array. The two integer keys are negatives of each other.
        BranchPickerScreen.write(
            arrayOf<Any?>(screen, name, (text[0] as String).intern(), topPadding, bottomPadding, 0.0f, 0.0f, composer, 3456, 48),
            1780035434,
            -1780035434,
            3456,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        const val LEFT_ADD_KEY = '\ub6a3'
        const val LEFT_MIX_KEY = '\u87cc'
        const val RIGHT_ADD_KEY = '\u5168'
        const val RIGHT_MIX_KEY = '\u3edb'
        /**
         * Each add key is XORed with this mask and cut down to a Char before it joins the
         * shift-add term.
         */
        val keyMask = 0xbe1ed7534af03308UL.toLong()
        val nameBytes = byteArrayOf()

        /**
         * Decodes [chars] two characters at a time and stores the first [length] characters in out[0].
         */
        fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val result = CharArray(chars.size)
            cursor.write = 0
            val block = CharArray(2)
            // Each pass reads two characters, so chars must have an even size. The loop ends only
            // because advance moves cursor.write forward.
            while (cursor.write < chars.size) {
                block[0] = chars[cursor.write]
                block[1] = chars[cursor.write + 1]
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                // The right half is updated from the left first, then the left from the new right.
                var sum = 58224
                repeat(16) {
                    val right = block[1]
                    val rightMixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (RIGHT_ADD_KEY.code.toLong() xor keyMask).toInt().toChar().code)
                    block[1] = mix(right.code, rightMixed, block[0].code ushr 5, RIGHT_MIX_KEY.code)
                    val left = block[0]
                    val leftMixed = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (LEFT_ADD_KEY.code.toLong() xor keyMask).toInt().toChar().code)
                    block[0] = mix(left.code, leftMixed, block[1].code ushr 5, LEFT_MIX_KEY.code)
                    sum -= 40503
                }
                result[cursor.write] = block[0]
                result[cursor.write + 1] = block[1]
                advance(cursor)
            }
            // Only the first length characters of the decoded buffer become the string.
            out[0] = String(result, 0, length)
        }

        /**
         * Runs one half round of the cipher through the reflectively loaded mixing method.
         */
        fun mix(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The reflected method is found once, cached under this key, and reused on later
                // calls.
                var method = CipherMethods.methodCache.get(1430812162)
                if (method == null) {
                    method = (CipherMethods.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    CipherMethods.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // when there is one; otherwise the caught error itself is rethrown.
                throw e.cause ?: e
            }
        }

        /**
         * Moves the cursor to the next block through the reflectively loaded method.
         */
        fun advance(cursor: CipherCursor) {
            try {
                // Cached like the method in mix, but under its own key and with a name built by
                // decodeName.
                var method = CipherMethods.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = CipherMethods.loadClass('\u0000', 456, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, methodName)
                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    CipherMethods.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name from [nameBytes] and stores it in out[0].
         */
        fun decodeName(seed: Int, offsetSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            var offset = 4 - offsetSeed * 3
            var value = 72 - valueSeed * 3
            // The array holds 1 - 3 * seed bytes. With seed 0 it holds one byte, so the loop
            // stores the start value and returns before nameBytes is read.
            val bytes = ByteArray(1 - seed * 3)
            val last = bytes.size - 1
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous one plus the next entry of nameBytes, starting
                // at offset.
                value += nameBytes[offset]
                offset++
            }
        }
    }
}
