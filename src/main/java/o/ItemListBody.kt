/*
 * Supplies the composable body of an item list screen: on each composition it either skips or lays
 * out a lazy list that fills the available space, and LoanWriteItemAction fills its rows from the
 * item resource state and the screen. When tracing is active, a trace label is built by a seeded
 * character-mixing routine. That routine calls methods found by reflection, cached in
 * ReflectionCache, and named by a helper that rebuilds names from a byte table.
 */
package o

import shared.ResourceState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ItemListBody(
    private val listState: ListScrollState,
    private val available: ResourceState<List<ListItemModel>>,
    private val last: ItemListScreen,
) : (ContentScope, Composer, Int) -> Unit {
    fun content(
        search: ContentScope,
        composer: Composer,
        i: Int,
    ) {
        // When the masked change flags equal 16 and the composer reports it may skip, the earlier
        // output is kept and nothing below runs, trace events included.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is built by decode only while tracing is active, so the reflective work is
        // skipped otherwise.
        if (isTraceInProgress()) {
            traceEventStart(
                -757596815,
                i,
                -1,
                decode(charArrayOf(), -307348374, charArrayOf(), '\u0000', charArrayOf()).intern(),
            )
        }
        // The padding call receives 5 dp as the second of its four values and 13 as its defaults
        // mask, and fillAll wraps the result; the trailing 6 and 252 are passed through as flags.
        ListLayouts.lazyList(
            SizeModifiers.fillAll(
                PaddingModifiers.paddingWithDefaults(
                    RootModifier.instance,
                    0.0f,
                    Dimensions.dp(5.0f),
                    0.0f,
                    0.0f,
                    13,
                ),
            ),
            listState,
            null,
            false,
            null,
            null,
            null,
            false,
            LoanWriteItemAction(available, last),
            composer,
            6,
            252,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(
        search: ContentScope,
        composer: Composer,
        composerIndex: Int,
    ) {
        content(search, composer, composerIndex)
    }

    companion object {
        /**
         * Byte table that decodeName reads from index start + 5 upward, subtracting each byte from
         * its running value.
         */
        private val nameData = byteArrayOf()
        private const val LONG_SEED = 9091969481185780490L
        private const val INT_SEED = 608636616
        private const val CHAR_SEED = '\u630a'
        /**
         * MASK is xored with each of the three seeds inside decode, and the combined result is
         * xored into every output character.
         */
        private const val MASK = 0x7e2d2a1262c5630aL

        // Rebuilds an obfuscated string from its key, data and seed arrays,
        // resolving the mixing steps through reflectively looked-up methods.
        private fun decode(
            key: CharArray,
            offset: Int,
            data: CharArray,
            mask: Char,
            seed: CharArray,
        ): String {
            // The state is passed to every reflected call; its index drives the loop, and its
            // value is copied into the seed array after each step.
            val state = CipherState()
            // Working copies let entries be overwritten below while the caller's key and seed
            // arrays stay unchanged.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Before any output is produced, the mask char is xored into the first seed char and
            // the offset, narrowed to a char, is added to the third key char.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Each reflected method is fetched from ReflectionCache by a fixed id, looked
                    // up only on a miss and then stored, so later characters and later calls reuse
                    // it.
                    var keyIndexMethod = ReflectionCache.methods.get(-818761910)
                    if (keyIndexMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameSeed: Byte = 1
                        val nameStart = (-nameSeed).toByte()
                        keyIndexMethod = owner.getMethod(
                            decodeName(nameSeed.toInt(), nameStart.toInt(), (nameStart + 1).toByte().toInt()),
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(-818761910, keyIndexMethod)
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int

                    var seedIndexMethod = ReflectionCache.methods.get(-1356573093)
                    if (seedIndexMethod == null) {
                        seedIndexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, seedIndexMethod)
                    }
                    val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int

                    // The seed char at index modulo 4, scaled by 32718, is passed with the
                    // selected key char to the step method, which works on the state.
                    val scaledSeed = seedCopy[state.index % 4].code * 32718
                    val keyChar = keyCopy[keyIndex]
                    var stepMethod = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, scaledSeed, keyChar.code)

                    // The mix result replaces the key entry at seedIndex, and state.value replaces
                    // the seed entry there, so each output char depends on every earlier step.
                    val scaledKey = seedCopy[seedIndex].code * 32718
                    val nextKeyChar = keyCopy[keyIndex]
                    var mixMethod = ReflectionCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameSeed: Byte = 0
                        val nameStart = (nameSeed - 1).toByte()
                        mixMethod = owner.getMethod(
                            decodeName(nameSeed.toInt(), nameStart.toInt(), (nameStart + 1).toByte().toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1139470247, mixMethod)
                    }
                    val mixedChar = (mixMethod as Method).invoke(null, scaledKey, nextKeyChar.code) as Char

                    keyCopy[seedIndex] = mixedChar
                    seedCopy[seedIndex] = state.value
                    // Each output char is the data char xored with the updated seed entry and with
                    // the three masked seeds; the int seed is narrowed to 32 bits and the char
                    // seed to 16 bits first.
                    result[state.index] = (
                        (data[state.index].code xor seedCopy[seedIndex].code).toLong()
                            xor (LONG_SEED xor MASK)
                            xor (INT_SEED.toLong() xor MASK).toInt().toLong()
                            xor (CHAR_SEED.code.toLong() xor MASK).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when there
                    // is one; otherwise the throwable itself is rethrown.
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /**
         * Produces count * 4 + 1 ISO-8859-1 bytes: the first is 121 - seed * 7, and each later one
         * is the previous byte minus the next nameData byte.
         */
        private fun decodeName(
            seed: Int,
            start: Int,
            count: Int,
        ): String {
            var value = 121 - seed * 7
            var position = start + 4
            val source = nameData
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                position++
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source[position]
                written = next
                value += -delta
            }
        }
    }
}
