/*
 * Provides two composable lambdas built through one shared factory; the first draws a small
 * down-chevron icon. The icon lambda follows the Compose restart pattern. It skips when the
 * composer allows it, and otherwise draws between optional trace events. Its trace label is built
 * at run time by a pair-wise grid decoder. That decoder converts its alphabet through
 * translateChar, calls helpers resolved by reflection and cached in ReflectionCache under integer
 * keys, and ends with an XOR pass, while decodeName derives the helper method names from
 * nameBytes.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

object HostedWebModuleScreen {
    /**
     * The factory key 91744801 matches the key ChevronDownIcon passes to traceEventStart; the cast
     * relies on the factory returning the object it wraps as a Function2.
     */
    val contentLambda: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(91744801, false, ChevronDownIcon) as Function2<Composer, Int, Unit>

    /**
     * Wraps the TextContent singleton under its own key, typed to take a String before the
     * composer and change flags.
     */
    val stringLambda: Function3<String, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-942278257, false, `HostedWebModuleScreen$TextContent`.INSTANCE) as Function3<String, Composer, Int, Unit>

    /**
     * Extends a two-argument Lambda so the same object serves as the Function2 handed to the
     * factory.
     */
    internal object ChevronDownIcon : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        // Each entry is passed through translateChar to fill the substitution table used by
        // decrypt.
        private val alphabet: CharArray = charArrayOf()
        // Translated once per decrypt call, its code becomes the side length of the square grid.
        private val gridSize: Char = '\u54b3'
        // Supplies the successive byte differences that decodeName subtracts, and decrypt reads
        // one entry as a seed.
        private val nameBytes: ByteArray = byteArrayOf()

        override fun invoke(composer: Composer, i: Int) {
            // Compose change flags: when the masked bits equal 2 and the composer may skip,
            // nothing changed, so the else branch skips the group; for example, i = 2 while
            // skipping takes that branch.
            if ((i and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    // The label is decoded only while tracing is active, so normal drawing pays
                    // nothing for it.
                    traceEventStart(91744801, i, -1, decrypt(31, 137, charArrayOf()).intern())
                }
                val clone = accessmergedWriteObserver.invoke(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(32.0f)
                )

                val painterResource = hasObservers.IconCompatParcelizer(
                    R.drawable.ic_chevron_small_down,
                    composer,
                    0
                )
                ComponentActivityExtraData.RemoteActionCompatParcelizer(painterResource, "", clone, 0L, composer, 440, 8)

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping the group keeps the composer's slot positions aligned with the previous
                // composition.
                composer.skipToGroupEnd()
            }
        }

        // Decodes an obfuscated string by substituting character pairs through a square grid built from the alphabet.
        private fun decrypt(offset: Byte, length: Int, input: CharArray): String {
            // Holds the pair position, both characters and their rows and columns, and is passed
            // by reference to the reflective helpers.
            val state = DigraphState()
            val table = CharArray(alphabet.size)
            for (index in alphabet.indices) {
                table[index] = translateChar(alphabet[index])
            }
            // A grid cell's index is row * size + column, with both rows and columns ranging from
            // 0 to size - 1.
            val size = translateChar(gridSize).code
            val output = CharArray(length)
            var count = length
            // An odd final character has no partner, so it is only shifted by offset; for length
            // 5, count becomes 4, output[4] is shifted, and pairs start at 0 and 2.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters skips the grid and is shifted by offset.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val obj = Any::class.java
                                val int = Int::class.javaPrimitiveType
                                method = type.getMethod(
                                    decodeName(0, 0, 0),
                                    obj, obj, int, obj, obj, int, obj, obj, int, obj, obj, int, obj
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, size, state, state, size, state, state, size, state, state, size, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Rethrows the cause, so the helper's own exception surfaces instead
                            // of the reflection wrapper.
                            throw e.cause ?: e
                        }
                        // The helper's result, compared with the second character's column, picks
                        // one of three ways to compute the two output cells.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    // Both arguments to decodeName are derived from nameBytes[3],
                                    // with start two below the seed.
                                    val seed = (-nameBytes[3]).toByte()
                                    val start = (seed - 2).toByte()
                                    val obj = Any::class.java
                                    val int = Int::class.javaPrimitiveType
                                    method = type.getMethod(
                                        decodeName(seed, start.toShort(), start.toShort()),
                                        obj, obj, int, int, obj, obj, int, int, obj, int, obj
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, size, size, state, state, size, size, state, size, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With size 5, row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one left with wrap-around, and adding
                            // size - 1 keeps the modulus non-negative; with size 5, column 0
                            // becomes 4.
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            val firstIndex = state.firstRow * size + state.firstColumn
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: each character keeps its row and takes
                            // the other character's column.
                            val firstIndex = state.firstRow * size + state.secondColumn
                            val secondIndex = state.secondRow * size + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in output.indices) {
                // Every position gets this XOR, including the odd tail and identical pairs.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Maps a single character through a reflectively resolved, cached method.
        private fun translateChar(c: Char): Char {
            try {
                // The method is resolved once and cached, so later calls skip the lookup.
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    method = type.getMethod(decodeName(53, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                // Invoked statically through the null receiver with the character code; the result
                // must unbox to a Char.
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the name bytes.
        private fun decodeName(seed: Byte, length: Short, start: Short): String {
            // Reading begins at 4 - 2 * start, and the result holds length * 3 + 1 bytes.
            var index = 4 - start * 2
            var value = seed + 65
            val size = length * 3 + 1
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // The first byte is seed + 65, and each later byte is the previous value minus the
                // next nameBytes entry; for length 2, seven bytes are built from six differences.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 turns each byte into exactly one character.
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source[index]
                position++
                value -= delta
                index++
            }
        }
    }
}
