/*
 * Holds a composable content function that Compose calls with a Composer and a changed-flags int.
 * The function skips its group when the flags and the composer say nothing changed; otherwise,
 * while tracing is on, it opens and closes a trace event whose name is built at run time by
 * decrypt. decrypt maps a char table through a method found by reflection, then decodes the input
 * chars two at a time against a grid whose width comes from keyChar. Each reflected method is
 * looked up through ReflectionCache.methodCache under a fixed int key, and its name comes from
 * decodeBytes. The companion init fills the tables before it builds INSTANCE.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ECNewPublicKeyTransform {
    /**
     * Wraps ContentLambda.INSTANCE in the object returned by RemoteActionCompatParcelizer, keyed
     * by 1271696515. render passes the same number to traceEventStart.
     */
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            1271696515, false, ContentLambda.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * Returns the mutable field, so any later reassignment of content is what callers get.
     */
    fun getContent(): Function2<Composer, Int, Unit> {
        return content
    }

    /**
     * A two-argument Lambda shared through the single INSTANCE built in the companion init.
     */
    private class ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Sets counterB before render and counterA after it, both taken mod 128 so they stay in
         * 0..127.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val before = counterA + 9
            counterB = before % 128
            render(composer, changed)
            val after = counterB + 9
            counterA = after % 128
        }

        fun render(composer: Composer, changed: Int) {
            val seed = counterB + 125
            counterA = seed % 128
            // Seed parity picks the mask. With counterB 1, seed is 126 (even), so the mask is 0xb:
            // changed 2 gives 2 and counts as unchanged, while changed 3 gives 3 and does not.
            val unchanged = if (seed % 2 != 0) (changed and 0x74) == 2 else (changed and 0xb) == 2
            // Skipping needs both the unchanged flags and composer.skipping. After skipToGroupEnd
            // the method returns, so no trace event is opened.
            if (unchanged && composer.skipping) {
                val skipSeed = counterB + 75
                counterA = skipSeed % 128
                composer.skipToGroupEnd()
                val endSeed = counterB + 11
                counterA = endSeed % 128
                if (endSeed % 2 != 0) {
                    (null as Array<Any?>).size
                }
                return
            }
            // The event name is decrypted on each traced call. intern makes equal names share one
            // String instance.
            if (isTraceInProgress()) {
                val traceSeed = counterA + 67
                counterB = traceSeed % 128
                val name = arrayOfNulls<Any>(1)
                decrypt(119.toByte(), 135, charArrayOf(), name)
                traceEventStart(1271696515, changed, -1, (name[0] as String).intern())
            }
            // Checked again on its own, so the end only pairs with the start when both calls to
            // isTraceInProgress agree.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * charTable and keyChar are filled by initTables, and encryptedData is read only by
             * decodeBytes. The four index and counter ints are rewritten mod 128 by the methods
             * below.
             */
            private var charTable = CharArray(0)
            private var keyChar = '\u0000'
            private val encryptedData = ByteArray(0)
            private val keyMask = 79
            private var indexA = 0
            private var indexB = 1
            private var counterA = 0
            private var counterB = 1

            @JvmField
            val INSTANCE: ContentLambda

            /**
             * initTables must run first, because decrypt reads charTable and keyChar whenever
             * render traces.
             */
            init {
                initTables()
                INSTANCE = ContentLambda()
                val i = counterA + 101
                counterB = i % 128
                if (i % 2 == 0) {
                    (null as Any).hashCode()
                }
            }

            private fun initTables() {
                charTable = CharArray(0)
                keyChar = '\u54b2'
            }

            // Decodes an obfuscated string into out[0]; reflective failures surface as their cause.
            private fun decrypt(offset: Byte, count: Int, input: CharArray, out: Array<Any?>) {
                // state carries the current pair position, the two chars, and the row and column
                // fields read below.
                val state = DecodeState()
                val table = charTable
                var seed = indexB + 23
                indexA = seed % 128
                val length = table.size
                val decodedTable = CharArray(length)
                var index = if (seed % 2 != 0) 1 else 0
                // Each table char is passed through charMethod's static int-to-char method. A
                // reflective failure is rethrown as its cause when it has one.
                while (index < length) {
                    val step = indexA + 53
                    indexB = step % 128
                    decodedTable[index] = try {
                        charMethod().invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                // keyValue is the grid width used in every row * keyValue + column index below.
                val keyValue = try {
                    (charMethod().invoke(null, keyChar.code) as Char).code
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val result = CharArray(count)
                var n = count
                // On the branch that decrements n, a lone last char is decoded by subtracting
                // offset. The pair loop then sees an even length.
                if (n % 2 != 0) {
                    seed = indexB + 119
                    indexA = seed % 128
                    if (seed % 2 != 0) {
                        n += 72
                        result[n] = (input[n].code * offset).toChar()
                    } else {
                        n--
                        result[n] = (input[n].code - offset).toChar()
                    }
                }
                if (n > 1) {
                    state.position = 0
                    indexA = (indexB + 73) % 128
                    // Walks the input two chars at a time up to n, so input must hold at least n
                    // chars.
                    while (state.position < n) {
                        state.charA = input[state.position]
                        state.charB = input[state.position + 1]
                        // A doubled pair is decoded by subtracting offset from each char. For
                        // example, offset 10 turns 'z','z' into 'p','p'.
                        if (state.charA == state.charB) {
                            result[state.position] = (state.charA.code - offset).toChar()
                            result[state.position + 1] = (state.charB.code - offset).toChar()
                        } else {
                            val check = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue, state, state, keyValue, state, state, keyValue,
                                    state, state, keyValue, state
                                )
                                // The 13 arguments match the 13 parameter types looked up in
                                // columnCheckMethod. The int result is compared with state.colB.
                                columnCheckMethod().invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // On a match, the first char comes from the index that indexMethod
                            // returns. The second uses row * width + column: rowB 2, colB 3 and
                            // width 5 give 13.
                            if (check == state.colB) {
                                val tableIndex = try {
                                    val args = arrayOf<Any?>(
                                        state, state, keyValue, keyValue, state, state, keyValue, keyValue,
                                        state, keyValue, state
                                    )
                                    indexMethod().invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val second = state.rowB * keyValue + state.colB
                                result[state.position] = decodedTable[tableIndex]
                                result[state.position + 1] = decodedTable[second]
                            } else if (state.rowA == state.rowB) {
                                val step = indexA + 105
                                indexB = step % 128
                                state.colA = (state.colA + keyValue - 1) % keyValue
                                state.colB = (state.colB + keyValue - 1) % keyValue
                                val j = state.rowA * keyValue + state.colA
                                val k = state.rowB * keyValue + state.colB
                                result[state.position] = decodedTable[j]
                                result[state.position + 1] = decodedTable[k]
                            } else {
                                val j = state.rowA * keyValue + state.colB
                                val k = state.rowB * keyValue + state.colA
                                result[state.position] = decodedTable[j]
                                result[state.position + 1] = decodedTable[k]
                            }
                        }
                        state.position += 2
                    }
                }
                // Every result char, the lone one included, is XORed with 0x359a as the last step
                // before the String is built.
                for (k in result.indices) {
                    result[k] = (result[k].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            }

            /**
             * Output length is 1 - 2 * lengthSeed, so each caller here, passing 0, gets one byte
             * derived from start. The loop returns before it reads data. Longer outputs subtract
             * each data byte from the running value.
             */
            private fun decodeBytes(lengthSeed: Short, start: Int, offsetSeed: Byte, out: Array<Any?>) {
                val size = 1 - lengthSeed * 2
                val data: ByteArray = encryptedData
                var pos = 4 - offsetSeed * 3
                var value = 118 - start
                val bytes = ByteArray(size)
                var written = 0
                if (data == null) {
                    value = size + -pos
                    pos++
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    if (next == size) {
                        // ISO-8859-1 maps each byte to one char, so the string length equals size.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = data[pos]
                    written = next
                    value += -delta
                    pos++
                }
            }

            /**
             * Looks in the cache first. On a miss it loads the owner class, decodes the name and
             * takes a one-int-parameter method, which is invoked with a null receiver, so it must
             * be static.
             */
            private fun charMethod(): Method {
                val cached = ReflectionCache.methodCache[592732776]
                if (cached != null) return cached as Method
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, nameOut)
                val method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
                return method
            }

            /**
             * The 13 parameter types here must line up with the args array built in decrypt. The
             * method is found once per cache key and then reused.
             */
            private fun columnCheckMethod(): Method {
                val cached = ReflectionCache.methodCache[-40273166]
                if (cached != null) return cached as Method
                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(0, 53, 0, nameOut)
                val method = owner.getMethod(
                    nameOut[0] as String,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methodCache.put(-40273166, method)
                return method
            }

            /**
             * Takes 11 parameters in this mixed object and int order, the same order as the args
             * array passed where the table index is computed.
             */
            private fun indexMethod(): Method {
                val cached = ReflectionCache.methodCache[2034981593]
                if (cached != null) return cached as Method
                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(0, 51, 0, nameOut)
                val method = owner.getMethod(
                    nameOut[0] as String,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                )
                ReflectionCache.methodCache.put(2034981593, method)
                return method
            }
        }
    }
}
