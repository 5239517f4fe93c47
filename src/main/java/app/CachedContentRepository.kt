/*
 * Serves named text content, reading it from a file in the app cache directory when that file
 * exists and otherwise fetching it over the network binding. The network path is given a
 * WriteFileCollector for the same file, which writes fetched text there. The file name is a fixed
 * prefix, produced by the companion's decode, followed by the name. decode turns a
 * pair-substitution table into text using helper methods that are looked up by reflection, cached
 * by integer key in ReflectionCache.methods and named by methodName.
 */
package app

import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2
import o.invokeSuspendchangeCameraState
import o.observeLiveValidationBubbleContent
import ro.fenbeto.commons.CommonApp

class CachedContentRepository @CapturePresenterstartLivenessProcessing2 constructor() : BaseRepository() {
    fun read(name: String): Flow<Resource<TextContent>> {
        // The cache path is resolved on every call, so read depends on CommonApp having an
        // instance.
        val cacheDir = CommonApp.Companion.instance().applicationContext.cacheDir
        val file = File(cacheDir, decode(72, 9, charArrayOf()).intern() + name)
        return if (file.exists()) {
            invokeSuspendchangeCameraState.IconCompatParcelizer(
                    invokeSuspendchangeCameraState.ActivityViewModelLazyKt(ReadFileFlowCollector(file)),
                    observeLiveValidationBubbleContent.ActivityViewModelLazyKt())
        } else {
            NetworkBoundResource.create(
                    { this.networkBinding.fetchContent(name) }, WriteFileCollector(file))
        }
    }

    private companion object {
        private val methodNameData = byteArrayOf()
        private val cipherTable = charArrayOf()
        private val cipherKey = '\u54b7'

        // Decodes an obfuscated string: character pairs are substituted through a key table, then XOR-masked.
        private fun decode(offset: Byte, length: Int, data: CharArray): String {
            // locatePair fills the row and column fields that the branches below read, so it must
            // run before they do.
            val state = PairCipherState()
            // The working table is cipherTable with each char passed through mapChar, at the same
            // size and in the same order.
            val table = CharArray(cipherTable.size)
            for (i in cipherTable.indices) {
                table[i] = mapChar(cipherTable[i])
            }
            // The table is read as a grid with this many columns, and cell (row, column) sits at
            // row * columns + column.
            val columns = mapChar(cipherKey).code
            var count = length
            val out = CharArray(count)
            // With an odd length, the last char is handled alone by subtracting offset, so the
            // loop below only sees full pairs. For example, length 5 gives count 4 with out[4] set
            // here, then pairs (0,1) and (2,3).
            if (count % 2 != 0) {
                count--
                out[count] = (data[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Two equal chars in a pair skip the table and are each shifted down by
                    // offset.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - offset).toChar()
                        out[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = locatePair(state, columns)
                        // When the column returned by locatePair matches secondColumn, the
                        // same-column branch is taken instead.
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // Chars in the same row each move one column left, wrapping
                                // around. With 5 columns, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + columns - 1) % columns
                                state.secondColumn = (state.secondColumn + columns - 1) % columns
                                out[state.index] = table[state.firstRow * columns + state.firstColumn]
                                out[state.index + 1] = table[state.secondRow * columns + state.secondColumn]
                            } else {
                                // Chars in different rows swap their columns.
                                out[state.index] = table[state.firstRow * columns + state.secondColumn]
                                out[state.index + 1] = table[state.secondRow * columns + state.firstColumn]
                            }
                        } else {
                            // Only the first output comes from the helper, and the second uses its
                            // stored row and column unchanged.
                            val position = sameColumnPosition(state, columns)
                            val secondPosition = state.secondRow * columns + state.secondColumn
                            out[state.index] = table[position]
                            out[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in out.indices) {
                // The mask is applied to every output char, including the odd tail and the
                // equal-pair chars.
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        private fun mapChar(value: Char): Char = invokeCached(592732776, {
            (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
        }, value.code) as Char

        /**
         * The helper takes 13 arguments that alternate state, state and columns, and it returns a
         * column index.
         */
        private fun locatePair(state: PairCipherState, columns: Int): Int = invokeCached(-40273166, {
            (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(methodName(53, 0, 0),
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java)
        }, state, state, columns, state, state, columns, state, state, columns, state, state, columns, state) as Int

        private fun sameColumnPosition(state: PairCipherState, columns: Int): Int = invokeCached(2034981593, {
            (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(methodName(51, 0, 0),
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
        }, state, state, columns, columns, state, state, columns, columns, state, columns, state) as Int

        // Looks up a reflective helper once, caches it and rethrows the cause of any failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The try also covers lookup, so a failed reflective lookup is unwrapped the same way
            // as a failed invoke.
            try {
                // Each key is looked up once, and later calls reuse the stored Method.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means the helper is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // An invoke failure arrives wrapped, so its cause is rethrown to show the helper's
                // own exception. A failure with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        private fun methodName(seed: Short, size: Byte, start: Int): String {
            var position = -1
            // With size 0, as every call here passes, length is 1. The loop then returns after
            // writing the single byte 118 - seed and never reads data.
            val length = size * 3 + 1
            var value = 118 - seed
            var index = 4 - start * 4
            val data = methodNameData
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -data[index]
                index++
            }
        }
    }
}
