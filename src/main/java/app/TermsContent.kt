/*
 * Builds the content of a Compose lambda that takes a Composer and a changed-flags Int. It creates
 * two CardItem values and hands them to TermsScreen.Content along with the accept, decline and
 * continue action singletons. Card titles, descriptions and the trace label are produced at
 * runtime by decodeText. decodeText reads the companion's key table and calls helper methods that
 * are found by reflection and cached in ReflectionCache.methodCache. The companion's init runs
 * initKeys before INSTANCE is created, so the key fields are set before any invoke can decode
 * text.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable content that shows two cards and wires up three click actions.
 */
internal class TermsContent private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the changed bits, masked with 0xb, equal 2 and the
        // composer also reports skipping; in that case nothing is emitted and no strings are
        // decoded.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace start and end are both guarded by isTraceInProgress, so the end call at the bottom
        // pairs with this start.
        if (isTraceInProgress()) {
            traceEventStart(-418189758, changed, -1, decodeText(72, 105, charArrayOf()).intern())
        }

        // Both cards get the same decoded title and description and the same resource numbers;
        // onClick is null here, and the click actions are passed separately to
        // TermsScreen.Content.
        val iconAcceptTerms =
            CardItem(
                contentDescription = "",
                isLandscape = true,
                title = decodeText(86, 9, charArrayOf()).intern(),
                description = decodeText(106, 4, charArrayOf()).intern(),
                next = false,
                icon = 2131232227,
                background = 2131230878,
                onClick = null,
            )

        // Built from exactly the same arguments as the first card, so the two values are equal in
        // content.
        val iconDeclineTerms =
            CardItem(
                contentDescription = "",
                isLandscape = true,
                title = decodeText(86, 9, charArrayOf()).intern(),
                description = decodeText(106, 4, charArrayOf()).intern(),
                next = false,
                icon = 2131232227,
                background = 2131230878,
                onClick = null,
            )

        // Composer, changed flags and default mask are passed explicitly.
        TermsScreen.Content(
            iconAcceptTerms,
            iconDeclineTerms,
            TermsAcceptAction.INSTANCE,
            TermsDeclineAction.INSTANCE,
            0,
            TermsContinueAction.INSTANCE,
            composer,
            200064,
            16,
        )

        // Closes the trace section opened at the top of invoke.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The companion's mutable fields are shared by every decodeText call on every instance, and
     * decodeText writes seqStateB each time it runs.
     */
    companion object {
        /**
         * Every call to decodeText maps each of these characters through mapKey to build that
         * call's lookup table.
         */
        private var keyChars = charArrayOf()

        /**
         * Read by decodeString, starting at index 4 - 2 * offset, and by decodeText, which negates
         * entry 1 to derive the arguments for a method name.
         */
        private val byteTable = byteArrayOf()
        private var stateCounter: Int = 1
        private var seqStateA: Int = 0
        private var stateIndex: Int = 0
        private val byteTableLength = 235
        /**
         * Passed through mapKey to give keyXorChar, the row width used to turn a row and column
         * into a flat keyTable index.
         */
        private var keyChar = 0.toChar()
        private var seqStateB: Int = 1

        /**
         * Singleton assigned in init, after initKeys has run.
         */
        @JvmField
        val INSTANCE: TermsContent

        /**
         * Sets the substitution table and the character that gives its row width.
         */
        private fun initKeys(): Unit {
            keyChars = charArrayOf()
            keyChar = 21683.toChar()
        }

        /**
         * Runs a reflective call and rethrows the wrapped cause if there is one.
         */
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                // A reflective invoke wraps any exception the target throws, so the underlying
                // cause is rethrown instead.
                block()
            } catch (e: Throwable) {
                // When the throwable has no cause, it is rethrown unchanged.
                throw e.cause ?: e
            }

        @JvmStatic
        private fun cachedMethod(
            key: Int,
            owner: () -> Class<*>,
            name: () -> String,
            vararg types: Class<*>,
        ): Method {
            // Methods are cached by an integer key, and the owner and name lambdas run only on a
            // cache miss. getMethod finds public methods only, including inherited ones.
            val m = ReflectionCache.methodCache.get(key)
            if (m != null) return m as Method
            val mm = owner().getMethod(name(), *types)
            ReflectionCache.methodCache.put(key, mm)
            return mm
        }

        @JvmStatic
        private fun mapKey(c: Char): Char =
            unwrapCause {
                // The method takes one int and is invoked with a null receiver, so it must be
                // static; its boxed result is cast to Char.
                val m =
                    cachedMethod(
                        592732776,
                        { ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*> },
                        { decodeString(0, 53, 0) },
                        Int::class.javaPrimitiveType!!,
                    )
                (m.invoke(null, c.code)) as Char
            }

        /**
         * Decrypts an obfuscated string: character pairs are substituted through the
         * key table, then every character is XORed with a fixed mask.
         */
        private fun decodeText(
            shift: Byte,
            count: Int,
            arr: CharArray,
        ): String {
            // A fresh CipherState holds the current pair's index, characters, rows and columns.
            // Its row and column fields are read after the reflective calls below.
            val state = CipherState()
            val keyChars0 = keyChars
            val keyTable = CharArray(keyChars0.size) { mapKey(keyChars0[it]) }
            // Row width for keyTable lookups. With a width of 5, row 2 and column 3 give index 13.
            val keyXorChar = mapKey(keyChar).code

            val out = CharArray(count)
            var keylen = count

            // With an odd count, the last character is only shifted down by shift. For example,
            // count 9 gives keylen 8 and handles arr[8] here, and indices 0 to 7 are then decoded
            // as four pairs.
            if (count % 2 != 0) {
                keylen--
                out[keylen] = (arr[keylen].code - shift).toChar()
            }
            if (keylen > 1) {
                seqStateB = (seqStateA + 15).rem(128)
                state.index = 0
                while (state.index < keylen) {
                    val idx = state.index
                    seqStateB = (seqStateA + 13).rem(128)
                    // Chosen by the parity of seqStateA + 13. With seqStateA at its initial 0, the
                    // sum is 13, which is odd, so the first branch runs.
                    val fastBranch = ((seqStateA + 13).rem(2) != 0)
                    var done = false
                    if (fastBranch) {
                        state.firstChar = arr[idx]
                        state.secondChar = arr[idx + 1]
                        // A pair of identical characters skips the table: each is just shifted
                        // down by shift.
                        if (state.firstChar == state.secondChar) {
                            out[idx] = (state.firstChar.code - shift).toChar()
                            out[idx + 1] = (state.secondChar.code - shift).toChar()
                            done = true
                        }
                    } else {
                        val first = arr[idx]
                        val second = arr[idx shr 1]
                        state.firstChar = first
                        state.secondChar = second
                        if (first == second) {
                            out[idx] = (state.firstChar.code - shift).toChar()
                            out[idx + 1] = (state.secondChar.code - shift).toChar()
                            done = true
                        }
                    }
                    if (!done) {
                        // State and keyXorChar are passed to a cached static method, and the Int
                        // it returns decides which of the two table paths below is taken.
                        val foundIdx =
                            unwrapCause {
                                val foundIdxM =
                                    cachedMethod(
                                        -40273166,
                                        { ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*> },
                                        { decodeString(0, 0, 0) },
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                    )
                                foundIdxM.invoke(
                                    null,
                                    state,
                                    state,
                                    keyXorChar,
                                    state, state, keyXorChar,
                                    state, state, keyXorChar,
                                    state, state, keyXorChar,
                                    state,
                                ) as Int
                            }

                        // The first path is taken when the returned index differs from
                        // state.secondColumn.
                        val fallback =
                            foundIdx != state.secondColumn
                        if (fallback) {
                            // On the same row, each column moves back one with wraparound via (col
                            // + w - 1) rem w. With w = 5, column 0 becomes 4 and column 3 becomes
                            // 2.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (((state.firstColumn + keyXorChar)) - 1).rem(keyXorChar)
                                state.secondColumn =
                                    (((state.secondColumn + keyXorChar)) - 1).rem(keyXorChar)
                                out[idx] =
                                    keyTable[state.firstRow * keyXorChar + state.firstColumn]
                                out[idx + 1] =
                                    keyTable[state.secondRow * keyXorChar + state.secondColumn]
                            } else {
                                // On different rows, the two columns are swapped, so each
                                // character takes its own row and the other character's column.
                                out[idx] =
                                    keyTable[state.firstRow * keyXorChar + state.secondColumn]
                                out[idx + 1] =
                                    keyTable[state.secondRow * keyXorChar + state.firstColumn]
                            }
                        } else {
                            seqStateB = (seqStateA + 91).rem(128)
                            // On this path, the index returned by the second reflective call is
                            // used directly for the first character.
                            val foundIdx2 =
                                unwrapCause {
                                    // The negated second byte of byteTable gives both the seed
                                    // and, minus 2, the offset for the method-name string.
                                    val n = (-byteTable[1]).toByte()
                                    val foundIdxM2 =
                                        cachedMethod(
                                            2034981593,
                                            { ReflectionCache.loadClass('\u0000', 147, 14) as Class<*> },
                                            { decodeString(0, n.toInt(), (n - 2).toByte().toInt()) },
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
                                        )
                                    foundIdxM2.invoke(
                                        null,
                                        state,
                                        state,
                                        keyXorChar, keyXorChar,
                                        state, state,
                                        keyXorChar, keyXorChar,
                                        state, keyXorChar, state,
                                    ) as Int
                                }
                            out[idx] = keyTable[foundIdx2]
                            out[idx + 1] =
                                keyTable[state.secondRow * keyXorChar + state.secondColumn]
                        }
                    }
                    // The loop advances one pair at a time, so it stops once index reaches keylen.
                    state.index = state.index + 2
                }
            }

            // Every output character, including the odd tail and any equal pairs, is XORed with
            // the same fixed mask last.
            for (ii in out.indices) {
                out[ii] = (out[ii].code xor 13722).toChar()
            }
            return String(out)
        }

        /**
         * Builds a string from a start value and the running differences in [byteTable].
         */
        private fun decodeString(
            halfLength: Int,
            seed: Int,
            offset: Int,
        ): String {
            // The output is always an odd number of bytes: halfLength 0 gives 1 byte and
            // halfLength 1 gives 3.
            val size = halfLength * 2 + 1
            val start = seed + 65
            // With offset 0, the differences are read from byteTable[4] onward. With halfLength 1,
            // entries 4 and 5 are read.
            val startIndex = 4 - offset * 2
            val buf = byteTable
            val result = ByteArray(size)
            var off = 0
            val limit = size - 1
            var posVal = start
            var posIdx = startIndex
            while (true) {
                // posVal is an Int, and toByte keeps only its low 8 bits.
                result[off] = posVal.toByte()
                if (off == limit) {
                    // The high-byte String constructor with 0 maps each byte b to the char (b and
                    // 0xff), so every character falls in the range 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                // The final byte is written before this subtraction, so a string of size bytes
                // reads only size - 1 table entries.
                posVal -= buf[posIdx].toInt()
                off += 1
                posIdx += 1
            }
        }

        init {
            // Keys must be set first so that any decodeText call made through INSTANCE sees the
            // table and row character.
            initKeys()
            INSTANCE = TermsContent()
            // With stateCounter at 1, this evaluates to 82.
            stateIndex = (stateCounter + 81).rem(128)
        }
    }
}
