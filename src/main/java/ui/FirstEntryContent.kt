/*
 * Renders the first list entry as an EntryCard, with composition skipping and tracing around it.
 * invoke hands off to render, which skips the group when allowed and otherwise emits the card with
 * the entry's label and two 10 dp values. The counters in the companion are shared by every
 * instance, and invoke, render and decodeString each rewrite them on every call. decodeString
 * builds the trace name from char tables through helper methods found by reflection and cached in
 * DecoderRuntime.methodCache, and decodeKey builds some of those method names from keyBytes.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class FirstEntryContent(
    private val rememberScope: EntryListScreen,
    private val primaryRule: ListEntry,
    private val activityClassName: String
) : (EntryItemScope, Composer, Int) -> Unit {

    companion object {
        private val keyBytes = byteArrayOf()
        private val keyBase = 114
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowCounter = 0
        private var flowParity = 1
        private var cipherKey = 9091969481185780490L
        private var cipherMask = -1820015004
        private var cipherSeed = '\u630a'
    }

    /**
     * flowParity is set from flowCounter before rendering, and flowCounter is set again
     * afterwards.
     */
    override fun invoke(parentPadding: EntryItemScope, composer: Composer, changed: Int) {
        val entryStep = flowCounter + 55
        flowParity = entryStep % 128
        render(parentPadding, composer, changed)
        // flowCounter stays even and flowParity odd, so neither trap below runs
        if (entryStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // This uses flowParity as render left it, not the value set before the render call.
        val exitStep = flowParity + 107
        flowCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            88 / 0
        }
    }

    fun render(parentPadding: EntryItemScope, composer: Composer, changed: Int) {
        val step = flowCounter + 45
        flowParity = step % 128
        // One of two bit tests on changed is chosen by the parity of step; for example,
        // flowCounter 0 gives step 45, which is odd, so changed and 0x51 must equal 16.
        val maySkip = if (step % 2 == 0) (changed and 0x38) == 13 else (changed and 0x51) == 16
        // The group is skipped only when the bit test passes and the composer reports skipping.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // flowParity here is the odd step from above, so adding 73 leaves flowCounter even.
            flowCounter = (flowParity + 73) % 128
            val sink = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), sink)
            // The trace key -1587299366 matches the key under which EntryListContent creates this
            // item lambda.
            traceEventStart(-1587299366, changed, -1, (sink[0] as String).intern())
        }
        // The card gets the entry's label and the entry itself, two nulls, two 10 dp values and
        // two zeros; the stability of ListEntry is shifted left 9 bits into the changed flags.
        EntryListScreen.EntryCard(
            rememberScope,
            primaryRule.label(),
            activityClassName,
            null,
            primaryRule,
            null,
            Dimens.dp(10.0f),
            Dimens.dp(10.0f),
            0.0f,
            0.0f,
            composer,
            0x1b0000 or (ListEntry.`$stable` shl 9),
            404
        )
        // isTraceInProgress is checked again here so that traceEventEnd pairs with the start
        // above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes the given character tables into a string stored in sink[0]
    private fun decodeString(tokenBytes: CharArray, combinedMask: Int, indices: CharArray, dynamicKey: Char, seed: CharArray, sink: Array<Any?>) {
        // Preconditions: seed needs at least one char and tokenBytes at least three, because of
        // the writes to index 0 and index 2 below.
        try {
            val decoder = DecoderState()
            // Both tables are copied, so the caller's seed and tokenBytes arrays are not changed;
            // indicesCopy is a copy of tokenBytes.
            val seedCopy = CharArray(seed.size).also { System.arraycopy(seed, 0, it, 0, it.size) }
            val indicesCopy = CharArray(tokenBytes.size).also { System.arraycopy(tokenBytes, 0, it, 0, it.size) }
            seedCopy[0] = (seedCopy[0].code xor dynamicKey.code).toChar()
            indicesCopy[2] = indicesCopy[2] + combinedMask

            // The output has one char for each char of indices.
            val resultBuffer = CharArray(indices.size)
            decoder.index = 0
            decodeParity = (decodeCounter + 67) % 128

            while (decoder.index < resultBuffer.size) {
                decodeParity = (decodeCounter + 77) % 128
                try {
                    val calls = arrayOf<Any?>(decoder)
                    // Each reflective method is looked up only on the first pass under a fixed
                    // key, then taken from DecoderRuntime.methodCache on later passes.
                    var firstHash = DecoderRuntime.methodCache[-818761910]
                    if (firstHash == null) {
                        val firstClass = DecoderRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameSink = arrayOfNulls<Any>(1)
                        decodeKey(0.toShort(), 0.toByte(), 0.toByte(), nameSink)
                        firstHash = firstClass.getMethod(nameSink[0] as String, Any::class.java)
                        DecoderRuntime.methodCache[-818761910] = firstHash
                    }
                    val initialVal = (firstHash as Method).invoke(null, *calls) as Int
                    val seedArray = arrayOf<Any?>(decoder)
                    var secondHash = DecoderRuntime.methodCache[-1356573093]
                    if (secondHash == null) {
                        val secondClass = DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>
                        secondHash = secondClass.getMethod("", Any::class.java)
                        DecoderRuntime.methodCache[-1356573093] = secondHash
                    }
                    val loopIdx = (secondHash as Method).invoke(null, *seedArray) as Int
                    val tokenA = (seedCopy[decoder.index % 4].code * 32718)
                    val charA = indicesCopy[initialVal].code
                    var thirdHash = DecoderRuntime.methodCache[1813657188]
                    if (thirdHash == null) {
                        val thirdClass = DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>
                        thirdHash = thirdClass.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[1813657188] = thirdHash
                    }
                    (thirdHash as Method).invoke(null, decoder, tokenA, charA)
                    val tokenB = (seedCopy[loopIdx].code * 32718)
                    val charB = indicesCopy[initialVal].code
                    var fourthHash = DecoderRuntime.methodCache[-1139470247]
                    if (fourthHash == null) {
                        val fourthClass = DecoderRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameSink = arrayOfNulls<Any>(1)
                        decodeKey(0.toShort(), 0.toByte(), 1.toByte(), nameSink)
                        fourthHash = fourthClass.getMethod(nameSink[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[-1139470247] = fourthHash
                    }
                    // The fourth method's result replaces the char at loopIdx, so later passes
                    // read the updated table.
                    indicesCopy[loopIdx] = ((fourthHash as Method).invoke(null, tokenB, charB) as Char)
                    seedCopy[loopIdx] = decoder.value
                    // Each output char is the input char XOR the current seed char XOR the three
                    // companion constants, each first XORed with the same 64-bit value.
                    resultBuffer[decoder.index] = (indices[decoder.index].code.toLong() xor
                        seedCopy[loopIdx].code.toLong() xor
                        (cipherKey xor 0x7e2d2a1262c5630aL) xor
                        (cipherMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (cipherSeed.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    val newPointer = decoder.index + 1
                    decoder.index = newPointer
                } catch (thrown: Throwable) {
                    // Reflective calls wrap failures, so the cause is rethrown when present to
                    // surface the original error.
                    throw (thrown.cause ?: thrown)
                }
            }
            val finalString = String(resultBuffer)
            sink[0] = finalString
        } catch (thrown: Throwable) {
            throw thrown
        }
    }

    // Builds a method name from the key bytes and stores it in sink[0]
    private fun decodeKey(decodeByteShift: Short, xorMask: Byte, incremental: Byte, sink: Array<Any?>) {
        // xorMask 0 gives offset 4, and every current caller passes 0.
        val offset = 4 - xorMask * 3
        val src = keyBytes
        // decodeByteShift 0, as every caller passes, gives a length of 1.
        val length = decodeByteShift * 4 + 1
        var accumulator = incremental * 7 + 114
        val outputBuffer = ByteArray(length)
        var idx: Int
        var position: Int
        if (src == null) {
            idx = 0
            position = offset
            position++
            accumulator = length + offset
        } else {
            idx = 0
            position = offset
        }
        // Each pass writes the accumulator and then adds the next key byte; with length 1 the loop
        // returns after one byte and never reads keyBytes.
        while (true) {
            val nextIdx = idx + 1
            outputBuffer[idx] = accumulator.toByte()
            if (nextIdx == length) {
                // Each byte becomes one char with a zero high byte
                sink[0] = String(CharArray(length) { (outputBuffer[it].toInt() and 0xFF).toChar() })
                return
            }
            val increment = src[position]
            idx = nextIdx
            position++
            accumulator += increment
        }
    }
}
