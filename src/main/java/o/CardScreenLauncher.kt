/*
 * Builds the rows of a lazy list for a card screen and draws the card row inside a padded,
 * rounded, tinted surface. CardScreenLauncher receives the list scope, always adds a terms row
 * built from the handler, and adds the card row only when options is non-null.
 * CardScreenContentLambda renders that card row: it skips work when Compose reports nothing
 * changed, and otherwise wraps the surface call in trace events whose name comes from decode.
 * decode runs a keyed per-character loop whose steps are methods found by reflection once and then
 * cached in ReflectionCache. nameFromBytes builds some of those method names from NAME_BYTES.
 */
package o

import ui.Shapes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.PanAndCvvModel

/**
 * A one-argument function over ListContentScope that holds every value the card row needs, so it
 * can pass them on to CardScreenContentLambda.
 */
internal class CardScreenLauncher(
    private val options: WelcomeScreenOptions?,
    private val handler: CardScreenHandler,
    private val card: MatrixHCECard,
    private val panAndCvv: PanAndCvvModel,
    private val firstText: String,
    private val isActive: Boolean,
    private val keyGen: CamelliaKeyGen,
    private val secondText: String
) : Lambda<Unit>(1), (ListContentScope) -> Unit {

    /**
     * Calling the launcher as a function and calling addItems directly add the same rows.
     */
    override fun invoke(scope: ListContentScope) {
        addItems(scope)
    }

    @Suppress("UNCHECKED_CAST")
    fun addItems(scope: ListContentScope) {
        // The terms row is added first and without any condition, so it comes before the card row
        // whether or not the card row is added.
        ListContentScope.item(
            scope,
            ComposableLambdas.instance(-12077054, true, TermsScreenLambda(handler)) as Function3<Any?, Any?, Any?, Any?>
        )
        // The field is copied to a local so the null check smart-casts it, because
        // CardScreenContentLambda needs a non-null WelcomeScreenOptions.
        val welcomeScreenOptions = this.options
        if (welcomeScreenOptions != null) {
            // The key -574152735 here is the same number that content passes to traceEventStart.
            ListContentScope.item(
                scope,
                ComposableLambdas.instance(
                    -574152735,
                    true,
                    CardScreenContentLambda(card, welcomeScreenOptions, panAndCvv, firstText, isActive, keyGen, secondText, handler)
                ) as Function3<Any?, Any?, Any?, Any?>
            )
        }
    }
}

/**
 * The three-argument composable body for the card row, taking the item scope, the composer and the
 * changed flags. Its fields are the launcher's values, with options already non-null.
 */
internal class CardScreenContentLambda(
    private val card: MatrixHCECard,
    private val options: WelcomeScreenOptions,
    private val panAndCvv: PanAndCvvModel,
    private val firstText: String,
    private val isActive: Boolean,
    private val keyGen: CamelliaKeyGen,
    private val secondText: String,
    private val handler: CardScreenHandler
) : Lambda<Unit>(3), (ListItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: ListItemScope, composer: Composer, changed: Int) {
        val step = flowCounter + 1
        flowState = step % 128
        content(scope, composer, changed)
        if (step % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 5 / 0
        }
        flowState = (flowCounter + 27) % 128
    }

    @Suppress("UNCHECKED_CAST")
    fun content(scope: ListItemScope, composer: Composer, changed: Int) {
        // The flow counters are updated throughout this method, but only the composer and changed
        // decide what gets drawn.
        flowState = (flowCounter + 19) % 128
        // Masking changed with 0x51 and comparing to 16 decides whether to skip. For example,
        // changed = 16 gives 16, so the row is skipped if the composer is skipping. changed = 17
        // gives 17, so the row is composed again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            flowCounter = (flowState + 103) % 128
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while a trace is running, so decode costs nothing
        // otherwise.
        if (isTraceInProgress()) {
            flowState = (flowCounter + 71) % 128
            val traceName = arrayOfNulls<Any>(1)
            // decode writes its result into traceName[0]. The result is interned and passed to
            // traceEventStart.
            decode(charArrayOf(), 0, charArrayOf(), '\u4758', charArrayOf(), traceName)
            traceEventStart(-574152735, changed, -1, (traceName[0] as String).intern())
            flowState = (flowCounter + 57) % 128
        }
        // The modifiers are nested so the innermost call is applied first: full width, then 20dp
        // padding, then a layer, then a clip to a 10dp rounded shape, then a theme-resolved
        // background color.
        Surfaces.surface(
            BackgroundModifiers.background(
                ClipModifiers.clip(
                    LayerModifiers.layer(
                        PaddingModifiers.padding(
                            SizeModifiers.fillWidth(ModifierRoot.DEFAULT as ModifierRoot),
                            Dimensions.dp(20.0f)
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    Shapes.rounded(Dimensions.dp(10.0f)) as ClipShape
                ),
                ThemeColors.resolve(ColorTokens.key, composer, ColorTokens.flags).toColorValue()
            ),
            null, 0L, 0L, null, 0.0f,
            ComposableLambdas.remember(
                composer,
                -379966140,
                CardSurfaceContent(card, options, panAndCvv, firstText, isActive, keyGen, secondText, handler)
            ) as Function2<Any?, Any?, Any?>,
            composer, 1572864, 62
        )
        // Closes the trace section opened above, using the same isTraceInProgress guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * The byte source that nameFromBytes reads while building method names.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 251
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Bookkeeping counters; they never influence the result.
        private var decodeCountA = 0
        private var decodeCountB = 1
        private var flowCounter = 0
        private var flowState = 1

        /**
         * decode XORs maskLong, maskInt and maskChar with KEY_MASK, and XORs the results into
         * every output character.
         */
        private var maskLong = 9091969481185780490L
        private var maskInt = 1657103114
        private var maskChar = '\u6e23'

        // Decodes an obfuscated string with the help of reflectively loaded routines.
        private fun decode(
            table: CharArray,
            shift: Int,
            cipherText: CharArray,
            keyMask: Char,
            keySeed: CharArray,
            out: Array<Any?>
        ) {
            // The reflective step methods receive DecodeState. They read state.index and supply
            // state.next.
            val state = DecodeState()
            // key and lookup are copies, so the caller's arrays are left unchanged. The next two
            // writes require keySeed to have at least 1 element and table at least 3.
            val key = keySeed.copyOf()
            val lookup = table.copyOf()
            key[0] = (key[0].code xor keyMask.code).toChar()
            lookup[2] = (lookup[2].code + shift.toChar().code).toChar()
            val length = cipherText.size
            val plain = CharArray(length)
            state.index = 0
            decodeCountB = (decodeCountA + 73) % 128
            while (state.index < length) {
                decodeCountA = (decodeCountB + 89) % 128
                val tableIndex = try {
                    // Each reflective method is looked up once under a fixed cache key, and later
                    // iterations and calls reuse it.
                    var indexMethod: Any? = ReflectionCache.methods[-818761910]
                    if (indexMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        nameFromBytes(low.toInt(), high.toInt(), (-high).toByte(), methodName)
                        indexMethod = owner.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = indexMethod
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause gives the caller the original exception.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var keyMethod: Any? = ReflectionCache.methods[-1356573093]
                    if (keyMethod == null) {
                        keyMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = keyMethod
                    }
                    (keyMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key position cycles through 0 to 3 with the output index. For example, index
                // 5 reads key[1], so the key needs at least four chars once the index reaches 3.
                val keyProduct = key[state.index % 4].code * 32718
                val tableChar = lookup[tableIndex]
                try {
                    var stepMethod: Any? = ReflectionCache.methods[1813657188]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = key[keyIndex].code * 32718
                val nextTableChar = lookup[tableIndex]
                val nextChar = try {
                    var charMethod: Any? = ReflectionCache.methods[-1139470247]
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val low: Byte = 0
                        val high = low
                        val methodName = arrayOfNulls<Any>(1)
                        nameFromBytes(low.toInt(), high.toInt(), (high - 1).toByte(), methodName)
                        charMethod = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1139470247] = charMethod
                    }
                    (charMethod as Method).invoke(null, nextProduct, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // lookup and key are rewritten at keyIndex, so each decoded character depends on
                // every step before it.
                lookup[keyIndex] = nextChar
                key[keyIndex] = state.next
                // Each output character is the cipher character XOR the current key character XOR
                // the three unmasked values, widened to Long.
                val mixed = (cipherText[state.index].code xor key[keyIndex].code).toLong() xor
                    (maskLong xor KEY_MASK) xor
                    (maskInt.toLong() xor KEY_MASK).toInt().toLong() xor
                    (maskChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                // Converting to Int and then Char keeps only the low 16 bits of mixed.
                plain[state.index] = mixed.toInt().toChar()
                state.index++
            }
            // The result always has exactly cipherText.size characters.
            out[0] = String(plain)
        }

        /**
         * Builds a string of size 1 - 3 * first bytes into out[0]. The first byte is based on
         * second, and each later byte subtracts the next NAME_BYTES entry.
         */
        private fun nameFromBytes(first: Int, second: Int, offset: Byte, out: Array<Any?>) {
            var value = 121 - second * 7
            // pos starts at offset + 4 and is incremented before the first read, so the first byte
            // read is at offset + 5.
            var pos = offset + 4
            val size = 1 - first * 3
            val source = NAME_BYTES
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = pos + -value
            }
            while (true) {
                index++
                pos++
                bytes[index] = value.toByte()
                // The method returns as soon as the last byte is written, so no source byte is
                // read after the final position.
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source[pos]
            }
        }
    }
}
