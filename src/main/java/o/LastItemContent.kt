/*
 * Draws the row for the final consent entry. It reads the model's display text, using an empty
 * string when it is null, and passes it to TitleBar.itemRow with 10 dp top and bottom margins. The
 * call is wrapped in optional trace events. The trace label and the second string argument are
 * produced by decode. That routine transforms char pairs over 16 rounds and calls helper methods
 * it looks up by reflection, caching each one in DecoderSupport.cache under a fixed integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

private val SEED_BYTES = byteArrayOf()
private const val SECOND_MIX_KEY = '\uec95'
private const val SECOND_CALL_KEY = '\u00b2'
private const val FIRST_MIX_KEY = '\u13fd'
private const val FIRST_CALL_KEY = '\uc1f8'

internal class LastItemContent(
    private val titleBar: TitleBar,
    private val model: UserConsentViewModel
) : kotlin.jvm.functions.Function3<ItemScope, Composer, Int, Unit> {
    /**
     * Called by the composer with its change flags. Drawing is skipped entirely when the mask
     * check says nothing relevant changed.
     */
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        // Nothing relevant changed: let the composer skip this group
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // traceEventEnd below is only called under the same check, so start and end stay paired
        // while tracing state is unchanged.
        if (isTraceInProgress()) {
            traceEventStart(-1831864005, changed, -1, decode(charArrayOf(), 154).intern())
        }
        // A null display text still produces a row, with empty text.
        val text = model.displayText() ?: ""
        val topMargin = Dimensions.dp(10.0f)
        val bottomMargin = Dimensions.dp(10.0f)
        TitleBar.itemRow(
            titleBar, text, decode(charArrayOf(), 6).intern(),
            0f, 0f, topMargin, bottomMargin, composer, 221184, 12
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

// Decodes an encrypted string two chars at a time, 16 rounds per block.
private fun decode(data: CharArray, length: Int): String {
    // The loop ends only when state.position reaches data.size. Within the code here, position is
    // changed only through the reflective call that receives state.
    val state = DecoderState()
    val output = CharArray(data.size)
    state.position = 0
    val block = CharArray(2)
    while (state.position < data.size) {
        block[0] = data[state.position]
        block[1] = data[state.position + 1]
        // sum falls by 40503 each round, so over the 16 rounds it moves by 648048 in total.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val right = block[1]
            val firstMixed = (block[0].code + sum) xor
                ((block[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
            val firstShifted = block[0].code ushr 5
            // The right char is rebuilt from the old left char, then the left char is rebuilt from
            // the new right char. Each round therefore updates both halves in turn.
            block[1] = roundChar(right, firstMixed, firstShifted, FIRST_CALL_KEY)
            val left = block[0]
            val secondMixed = (block[1].code + sum) xor
                ((block[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
            val secondShifted = block[1].code ushr 5
            block[0] = roundChar(left, secondMixed, secondShifted, SECOND_CALL_KEY)
            sum -= 40503
            round++
        }
        output[state.position] = block[0]
        output[state.position + 1] = block[1]
        try {
            // The method is resolved once and reused for later blocks and later calls.
            var method = DecoderSupport.cache[-1313859182]
            if (method == null) {
                method = (DecoderSupport.resolveClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                DecoderSupport.cache[-1313859182] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            // A failure inside the invoked method is rethrown as its cause, so callers see the
            // underlying exception rather than the reflection wrapper.
            throw e.cause ?: e
        }
    }
    // Only the first length chars are returned, even though output is sized to data.
    return String(output, 0, length)
}

private fun roundChar(value: Char, mixed: Int, shifted: Int, key: Char): Char {
    try {
        var method = DecoderSupport.cache[1430812162]
        if (method == null) {
            method = (DecoderSupport.resolveClass('\u0011', 0, 8) as Class<*>)
                .getMethod(
                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
            DecoderSupport.cache[1430812162] = method
        }
        // Char codes and both mix values go in as ints, and the result is cast back to Char.
        return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Builds bytes starting at 72 - 2*startSeed and adds SEED_BYTES entries from index offsetSeed*4+4.
 * The length is 1 - 2*sizeSeed, so a sizeSeed of 0 gives one byte and seed is never read.
 */
private fun methodName(sizeSeed: Byte, startSeed: Byte, offsetSeed: Byte): String {
    val seed = SEED_BYTES
    var value = 72 - startSeed * 2
    val size = 1 - sizeSeed * 2
    var index = offsetSeed * 4 + 4
    val out = ByteArray(size)
    var count = 0
    while (true) {
        out[count] = value.toByte()
        count++
        if (count == size) {
            break
        }
        value += seed[index]
        index++
    }
    // Masking with 0xFF maps negative bytes to char codes 128 to 255 instead of wrapping.
    return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
}
