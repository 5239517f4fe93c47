/*
 * Renders the agreement's body text in Compose while the flag holder is false, and renders nothing
 * when it is true. The text comes from the agreement's state and is styled with the body base
 * style, the primary color and the default alignment, while the color argument comes from a
 * dispatch on the resolved theme colors. When tracing is on, the group is wrapped in a trace event
 * whose name comes from the companion's decodeString. decodeString maps indices through a char
 * table and a key, both produced by reflectively loaded methods cached in ReflectionCache. The
 * companion's counters are shared by every instance.
 */
package agreement

import o.Texts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class StagedAgreementTextContent(
    private val flagState: ValueHolder<Boolean>,
    private val agreement: StagedAgreement,
) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * Compose calls this with the composer and its change bits. The counter updates around Content
     * keep readReason within 0..127; for example, with resolveCustomReason at 0 the first update
     * gives 119.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        readReason = (resolveCustomReason + 119) % 128
        Content(p1, p2)
        readReason = (resolveCustomReason + 17) % 128
    }

    public fun Content(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: jump over the group
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val bs = byteArrayOf()
            // decodeString writes its result into os[0] rather than returning it; 127 is the
            // offset it adds to each byte index.
            var os = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, bs, os)
            // Started only under the same check as traceEventEnd below, so a start is matched by
            // an end when tracing stays on through the group.
            traceEventStart(
                2057173198,
                i,
                -1,
                (os[0] as String).intern(),
            )
        }
        // The text is emitted only while the flag is false; when it is true this group draws
        // nothing.
        if (!flagState.currentValue()) {
            resolveCustomReason = (readReason + 105) % 128
            var textToken = TextTokens.resolve(TextToken.BODY as TextToken)
            var baseStyle = BaseTextStyles.body()
            var alignment = TextAlignments.DEFAULTS.alignment()
            // Takes the body style and overrides its color with the primary color and its text
            // alignment with the default, passing zero or null for the other arguments.
            var style = TextStyleSpec.copyWith(
                baseStyle,
                TextColors.primary(),
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                alignment,
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16744446,
            )
            // Read on every pass through this block, so each composition draws the text the state
            // holds at that moment; a non-String value fails the cast.
            var str = stateOf(agreement).text().current() as String
            var themeColors = ThemeLookup.resolve(ThemeKeys.COLORS, composer, ThemeKeys.FLAGS)
            // The color argument is obtained by dispatching on the resolved theme colors and must
            // cast to Long; the style built above and the composer are passed along with it.
            Texts.text(
                str,
                textToken,
                ThemeColors.dispatch(
                    arrayOf<Any>(themeColors),
                    333131969,
                    -333131966,
                    System.identityHashCode(themeColors),
                ) as Long,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                48,
                0,
                65528,
            )
        }
        if (isTraceInProgress()) {
            readReason = (resolveCustomReason + 67) % 128
            traceEventEnd()
        }
    }

    /**
     * Same state lookup as in the action classes, resolved freshly on each call.
     */
    private fun stateOf(a: StagedAgreement): AgreementState {
        return BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(a),
            -1157186570,
            1157186579,
            System.identityHashCode(a),
        ) as StateSource as AgreementState
    }

    companion object {
        /**
         * Source table that decodeString maps char by char into a new lookup table on every call.
         */
        private var charTable: CharArray? =
            charArrayOf()

        /**
         * Supplies the per-position increments that decodeMethodName adds when building method
         * names.
         */
        private val encodedData: ByteArray =
            byteArrayOf()

        /**
         * Passed through a reflected method to get the key that decodeString subtracts from every
         * output char.
         */
        private var seedValue = -1975575323

        private val encodedKey = 242

        /**
         * These four counters are shared by every instance and only ever set to (other + constant)
         * % 128, so they stay within 0..127; for example, readReason becomes (0 + 67) % 128 = 67
         * at trace end.
         */
        private var readReason: Int = 1

        private var valueOfReason: Int = 0

        private var resolveCustomReason: Int = 0

        private var getReason: Int = 1

        /**
         * Selects the char array when decodeBytes is false; if both flags are false, the int array
         * is read.
         */
        private var decodeChars = true

        /**
         * Checked before decodeChars, so while it is true the byte array is used and the char and
         * int arrays are ignored.
         */
        private var decodeBytes = true

        /**
         * Decodes a string from one of the index arrays through the shared char table and writes it to os[0].
         */
        private fun decodeString(
            intArr: IntArray?,
            i: Int,
            charArr: CharArray?,
            byteArr: ByteArray?,
            os: Array<Any?>,
        ) {
            // Holds the shared length and read position for the loops below and is handed to the
            // reflected step method.
            val cursor = DecodeCursor()
            val result: CharArray?
            val cs1 = charTable
            // Builds a fresh lookup table for this call by passing the code of every char in
            // charTable to a reflected method that takes an int.
            if (cs1 != null) {
                valueOfReason = (getReason + 23) % 128
                val length = cs1.size
                val decodedString = CharArray(length)
                var encodedChar = 0
                while (encodedChar < length) {
                    val c = cs1[encodedChar]
                    val charValue = try {
                        // Each method is looked up once under a fixed key and reused from
                        // ReflectionCache on later calls.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // decodeMethodName writes the name into name[0], which getMethod then
                            // resolves as a method with a single int parameter.
                            decodeMethodName(b, b - 1, encodedData.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the called method, so rethrowing the
                        // cause surfaces the original exception, or the throwable itself when it
                        // has no cause.
                        throw e.cause ?: e
                    }
                    decodedString[encodedChar] = charValue
                    encodedChar++
                }
                result = decodedString
            } else {
                result = cs1
            }
            // The seed goes through a second reflected method; its int result, dest, is subtracted
            // from every output char.
            var seedKey = seedValue
            val dest = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b1.toInt(), (b1 + 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, seedKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeBytes) {
                // byteArr must be non-null in this branch; the !! throws otherwise.
                cursor.length = byteArr!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reads the source backwards and shifts by i before the table lookup. With
                    // length 3, position 0 reads byteArr[2]; a value of 5 with i = 127 looks up
                    // result[132] and then subtracts dest.
                    decoded[cursor.index] =
                        (result!![byteArr[cursor.length - 1 - cursor.index] + i].code - dest).toChar()
                    // This branch never increments cursor.index itself, and the loop ends only
                    // once the index reaches length; the reflected call receives the cursor as
                    // both arguments.
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), (b1 + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    valueOfReason = (getReason + 69) % 128
                }
                os[0] = String(decoded)
            } else if (decodeChars) {
                // Same reversed read as the byte branch, but i is subtracted from the char code
                // instead of added.
                cursor.length = charArr!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    valueOfReason = (getReason + 93) % 128
                    decoded[cursor.index] =
                        (result!![charArr[cursor.length - 1 - cursor.index].code - i].code - dest).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), (b1 + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(decoded)
            } else {
                // The int branch advances cursor.index directly instead of through the reflected
                // step.
                cursor.length = intArr!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (result!![intArr[cursor.length - 1 - cursor.index] - i].code - dest).toChar()
                    cursor.index++
                    valueOfReason = (getReason + 69) % 128
                }
                os[0] = String(decoded)
            }
        }

        /**
         * Builds the name of a reflectively called method from the encoded bytes and writes it to os[0].
         */
        private fun decodeMethodName(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
            val bs = encodedData
            // The name has b * 3 + 1 chars; for example, b = 1 gives 4.
            val size = b * 3 + 1
            // index starts at i + 4 and is advanced before each read, so the first added entry is
            // encodedData[i + 5]; with i = -1 and b = 1, entries 4, 5 and 6 are added.
            var index = i + 4
            // The first char is b1 + 97, and each later char is the previous value plus the next
            // encodedData entry.
            var value = b1 + 97
            var position = -1
            val out = ByteArray(size)
            val last = size - 1
            if (bs == null) {
                value += index
            }
            // Each pass stores the running value truncated to a byte, and the loop returns right
            // after the last position is filled, before reading another entry.
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bs[index]
            }
        }
    }
}
