/*
 * Renders one chatbot surface entry as a Compose content lambda, and carries a private text
 * decoder used to name its trace section. Each invocation forwards to Content. Content skips when
 * Compose reports nothing relevant changed. Otherwise it remembers a click callback tied to the
 * current screen and hands the index, that callback, wrapped content and a key from ChatbotFlags
 * to ChatbotSurface.Render. The decoder rebuilds text pairwise through a character grid reached by
 * reflective calls, whose Method objects are cached in Lookup.methodCache so each is resolved
 * once.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the row index and the screen it renders; instances serve wherever Compose expects a
 * content lambda taking a ContentScope, a Composer and change flags.
 */
internal class ChatbotSurfaceLambda(
    private val index: Int,
    private val word: ChatbotScreen
) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(kt: ContentScope, composer: Composer, changed: Int) {
        Content(kt, composer, changed)
    }

    fun Content(kt: ContentScope, composer: Composer, changed: Int) {
        // When the masked change flags equal 16 and the composer is skipping, no input needs
        // recomposing, so the group is skipped and Render is not called again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while tracing is active, so normal composition never pays
        // for the decode.
        if (isTraceInProgress()) {
            val output = arrayOfNulls<Any>(1)
            decodeChars(1, 185, charArrayOf(), output)
            traceEventStart(352468339, changed, -1, (output[0] as String).intern())
        }
        val result = ChatbotFlags.nextKey()
        // The replaceable group brackets the remembered slot, so the stored callback keeps its
        // position across recompositions.
        composer.startReplaceableGroup(-1644493005)
        val wordChanged = composer.changed(word)
        var value = composer.rememberedValue()
        // Re-create the click callback when the screen changed or nothing is remembered yet
        if (wordChanged || value === Composer.Empty) {
            val callback = WordCallback(word)
            composer.updateRememberedValue(callback)
            value = callback
        }
        // The cast holds because this slot is only ever filled with a WordCallback.
        val onClick = value as () -> Unit
        composer.endReplaceableGroup()
        ChatbotSurface.Render(
            index, null, 0.0f, onClick,
            ContentLambdas.wrap(composer, -1481175100, ChatbotContent(word)) as (Composer, Int) -> Unit,
            0, 0L, null, 0L, 0L, 2, result, composer, 24576, 54, 998
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        private val encodedData: ByteArray = byteArrayOf()

        /**
         * Grid characters, each mapped through lookupChar before use; a null value leaves
         * charLookup null.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Its mapped code becomes the grid width used in every row and column computation in
         * decodeChars.
         */
        private var keyChar: Char = '\u54b2'

        // Decodes an encrypted string and stores it in output[0].
        private fun decodeChars(
            kByte: Byte,
            keyIndex: Int,
            fullKey: CharArray,
            output: Array<Any?>
        ) {
            // Shared scratch state holding the pair position, the current two characters and their
            // rows and columns, read and written by the reflective helpers.
            val state = DecodeState()
            val localKeyChars = keyChars

            // Resolves the method on first use under its cache key, then invokes it statically;
            // the cause is rethrown so callers see the underlying exception rather than the
            // reflection wrapper.
            fun lookupChar(code: Int): Char {
                try {
                    val method = (Lookup.methodCache[592732776]
                        ?: (Lookup.lookupClass('\ud32b', 419, 37) as Class<*>)
                            .getMethod(decodeBytesToString(0, 53, -1), Int::class.javaPrimitiveType)
                            .also { Lookup.methodCache[592732776] = it }) as Method
                    return method.invoke(null, code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val charLookup: CharArray? = if (localKeyChars != null) {
                CharArray(localKeyChars.size) { i -> lookupChar(localKeyChars[i].code) }
            } else {
                localKeyChars
            }
            val keyValue = lookupChar(keyChar.code)
            // Output length is keyIndex; with an odd count the last character has no partner, so
            // it is only shifted down by kByte.
            val result = CharArray(keyIndex)
            var length = keyIndex
            if (length % 2 != 0) {
                length--
                result[length] = (fullKey[length].code - kByte).toChar()
            }
            if (length > 1) {
                state.pos = 0
                while (state.pos < length) {
                    state.first = fullKey[state.pos]
                    state.second = fullKey[state.pos + 1]
                    // A pair of equal characters skips the grid and is only shifted down by kByte.
                    if (state.first != state.second) {
                        // The reflective call, fed the state and the grid width, yields an index
                        // that is compared with colB to choose one of three cases.
                        val idx = try {
                            val method = (Lookup.methodCache[-40273166]
                                ?: (Lookup.lookupClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    decodeBytesToString(0, 0, -1),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                ).also { Lookup.methodCache[-40273166] = it }) as Method
                            method.invoke(
                                null, state, state, keyValue.code, state, state, keyValue.code,
                                state, state, keyValue.code, state, state, keyValue.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (idx == state.colB) {
                            val firstIndex = try {
                                val method = (Lookup.methodCache[2034981593]
                                    ?: (Lookup.lookupClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        decodeBytesToString(0, 2, -1),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    ).also { Lookup.methodCache[2034981593] = it }) as Method
                                method.invoke(
                                    null, state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid cells are addressed row-major: with width 5, row 2 and column 3
                            // give index 13.
                            val secondIndex = state.rowB * keyValue.code + state.colB
                            result[state.pos] = charLookup!![firstIndex]
                            result[state.pos + 1] = charLookup[secondIndex]
                        } else if (state.rowA == state.rowB) {
                            // When both characters share a row, each column moves one step left
                            // with wraparound: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.colA = (state.colA + keyValue.code - 1) % keyValue.code
                            state.colB = (state.colB + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.rowA * keyValue.code + state.colA
                            val secondIndex = state.rowB * keyValue.code + state.colB
                            result[state.pos] = charLookup!![firstIndex]
                            result[state.pos + 1] = charLookup[secondIndex]
                        } else {
                            // When rows and columns both differ, the columns are swapped: rowA 1,
                            // colA 2, rowB 3, colB 0 with width 5 give indices 5 and 17.
                            val firstIndex = state.rowA * keyValue.code + state.colB
                            val secondIndex = state.rowB * keyValue.code + state.colA
                            result[state.pos] = charLookup!![firstIndex]
                            result[state.pos + 1] = charLookup[secondIndex]
                        }
                    } else {
                        result[state.pos] = (state.first.code - kByte).toChar()
                        result[state.pos + 1] = (state.second.code - kByte).toChar()
                    }
                    state.pos += 2
                }
            }
            var i = 0
            // A final pass XORs every character with a fixed constant before the string is built.
            while (i < result.size) {
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            output[0] = String(result)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeBytesToString(
            factor: Short,
            offset: Int,
            seed: Int
        ): String {
            // The byte count grows with a negative factor: factor -2 gives 1 + 8 = 9 bytes.
            val size = 1 - factor * 4
            // The first byte is offset + 65; dataIndex is incremented before each read, so a seed
            // of -1 reads the table from index 4 onward.
            var dataIndex = seed + 4
            var key = offset + 65
            val data = encodedData
            val buffer = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (data == null) {
                key += dataIndex
            }
            // Each later byte is the previous running key plus the next table byte, truncated to a
            // byte; the loop returns as soon as the last position is written.
            while (true) {
                buffer[pos] = key.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name's length
                    // equals the buffer size.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                dataIndex++
                key += data[dataIndex]
                pos++
            }
        }
    }
}
