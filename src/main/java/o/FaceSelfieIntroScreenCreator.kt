/*
 * Builds a set of composable lambdas once, on first use of the object, each through
 * ComposableLambdaFactory.create with an integer key, a false flag and a body, and exposes most of
 * them as Composer-and-Int functions. The tenth body is written inline and draws a labeled action
 * whose label comes from decode. decode runs a 16-round cipher over character pairs. Its per-half
 * step and its cursor advance are looked up by reflection and cached in CipherRuntime.methodCache
 * under fixed keys, so each lookup runs only once per key. Property initializers and init blocks
 * run in source order.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.Unit

object FaceSelfieIntroScreenCreator {
    // Key words of the string cipher used by decode()
    private const val KEY0 = '\u4b9b'
    private const val KEY1 = '\ucc51'
    private const val KEY2 = '\ue591'
    private const val KEY3 = '\u75eb'
    /**
     * XORed with KEY0 and KEY2 in maskedKey; only the low 16 bits of the result survive the later
     * conversion to Char.
     */
    private const val KEY_MASK = -0x41e128acb50fccf8L

    // Encoded bytes of the reflective cursor-advance method name
    private val nameBytes = byteArrayOf()

    val lambda1: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        814237347, false, FaceSelfieIntroScreenCreatorLambda1.INSTANCE
    ) as Function2<Composer, Int, Unit>
    val lambda2: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        121348019, false, FaceSelfieIntroScreenCreatorLambda2.INSTANCE
    ) as Function2<Composer, Int, Unit>
    val lambda3: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        1777015073, false, FaceSelfieIntroScreenCreatorLambda3.INSTANCE
    ) as Function2<Composer, Int, Unit>
    val lambda4: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        1871965725, false, FaceSelfieIntroScreenCreatorLambda4.INSTANCE
    ) as Function2<Composer, Int, Unit>
    val lambda5: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        -141465204, false, FaceSelfieIntroScreenCreatorLambda5.INSTANCE
    ) as Function2<Composer, Int, Unit>
    val lambda6: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        620416107, false, FaceSelfieIntroScreenCreatorLambda6.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * The created lambda is not stored; the block only places this create call between the
     * neighbouring property initializers.
     */
    init {
        ComposableLambdaFactory.create(687143944, false, FaceSelfieIntroScreenCreatorLambda7.INSTANCE)
    }

    val lambda8: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        -393318207, false, FaceSelfieIntroScreenCreatorLambda8.INSTANCE
    ) as Function2<Composer, Int, Unit>
    val lambda9: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        427530992, false, FaceSelfieIntroScreenCreatorLambda9.INSTANCE
    ) as Function2<Composer, Int, Unit>
    val lambda10: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        12204175, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // With changed = 2, masking with 0xb leaves 2, so a skipping composer skips the
                // whole group; with changed = 3 the mask gives 3 and the body runs.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // The trace start uses the same key as the create call, and the matching end
                    // below runs only while a trace is in progress.
                    traceEventStart(12204175, changed, -1, decode(charArrayOf(), 132).intern())
                }
                val modifier = ModifierDimensions.withDimension(ComposeModifier.Companion, Dimension.of(20.0f))
                val style = ActionStyle.Companion.defaultStyle
                val label = decode(charArrayOf(), 8).intern()
                // The bare class name refers to NoOpUnitLambda's companion, which is itself a
                // Function0 whose invoke does nothing, so the action's callback has no effect.
                LabeledActions.labeledAction(
                    label, modifier, style,
                    NoOpUnitLambda, composer,
                    3126, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    init {
        ComposableLambdaFactory.create(-4138900, false, FaceSelfieIntroScreenCreatorLambda11.INSTANCE)
    }

    // Decodes a string by 16 rounds over each pair of characters
    private fun decode(encoded: CharArray, length: Int): String {
        // Reads two chars per pass, so encoded needs an even size, and length must not exceed that
        // size or the final String constructor throws.
        val cursor = CipherCursor()
        val decoded = CharArray(encoded.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < encoded.size) {
            block[0] = encoded[cursor.position]
            block[1] = encoded[cursor.position + 1]
            // sum starts at 58224 and falls by 40503 each round, so over 16 rounds it drops by
            // 648048 in total.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                val mixedRight = (block[0].code + sum) xor ((block[0].code shl 4) + maskedKey(KEY0))
                val shiftedRight = block[0].code ushr 5
                // The right half is updated first from the old left half, and the left half then
                // uses the new right half; swapping these two updates would change every output
                // pair.
                block[1] = cipherStep(right.code, mixedRight, shiftedRight, KEY1.code)
                val left = block[0]
                val mixedLeft = (block[1].code + sum) xor ((block[1].code shl 4) + maskedKey(KEY2))
                val shiftedLeft = block[1].code ushr 5
                block[0] = cipherStep(left.code, mixedLeft, shiftedLeft, KEY3.code)
                sum -= 40503
                round++
            }
            decoded[cursor.position] = block[0]
            decoded[cursor.position + 1] = block[1]
            // position is never incremented in this loop, so the loop ends only if the reflective
            // routine moves the cursor forward.
            advanceCursor(cursor)
        }
        return String(decoded, 0, length)
    }

    private fun maskedKey(key: Char): Int {
        // The key code is widened to Long, XORed with KEY_MASK, cut to Int and then to Char, so
        // the result always lies in 0..65535.
        return (key.code.toLong() xor KEY_MASK).toInt().toChar().code
    }

    // Runs one cipher step through the reflectively loaded routine
    private fun cipherStep(value: Int, mixed: Int, shifted: Int, key: Int): Char {
        try {
            // The Method is loaded and stored only on the first call; later calls reuse the cached
            // entry.
            var method = CipherRuntime.methodCache[1430812162]
            if (method == null) {
                method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                CipherRuntime.methodCache[1430812162] = method
            }
            // Invoked statically with a null receiver; the four ints are boxed, and the result is
            // cast back to Char.
            return (method as Method).invoke(null, value, mixed, shifted, key) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps the target's own exceptions in InvocationTargetException, so
            // rethrowing the cause surfaces the real failure; errors without a cause are rethrown
            // unchanged.
            throw e.cause ?: e
        }
    }

    // Moves the cursor to the next character pair through the reflectively loaded routine
    private fun advanceCursor(cursor: CipherCursor) {
        try {
            var method = CipherRuntime.methodCache[-1313859182]
            if (method == null) {
                val owner = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                val zero: Byte = 0
                // Looks up a static method that takes two Object parameters; the same cursor is
                // passed as both arguments.
                method = owner.getMethod(decodeName(zero, zero, zero.toShort()), Any::class.java, Any::class.java)
                CipherRuntime.methodCache[-1313859182] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeName(start: Byte, size: Byte, seed: Short): String {
        // The output holds 1 - 3*size bytes, and the first byte is 3*seed + 72; each later byte is
        // the previous value minus the next nameBytes entry.
        var index = 3 - start * 4
        var value = seed * 3 + 72
        val length = 1 - size * 3
        val out = ByteArray(length)
        val last = length - 1
        var pos = 0
        while (true) {
            // index is incremented before it is read, so the first entry used is nameBytes[4 -
            // 4*start].
            index++
            out[pos] = value.toByte()
            // Returns as soon as the last slot is filled, so nameBytes is read length - 1 times.
            if (pos == last) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            val next = nameBytes[index]
            pos++
            value += -next
        }
    }
}
