/*
 * Renders the consent row for the last position in the list, and carries helpers that build the
 * trace label it reports. itemContent either skips the group or calls ConsentList.renderItem with
 * the fragment's label, the shared text and two 10 dp values, with trace events around the call
 * when tracing is on. The companion builds that label with decodeString, which maps its table
 * through reflectCall and relies on decodeBytes for the names of the methods it looks up by
 * reflection. Each reflected Method is stored in ReflectionCache.methodCache, so each lookup runs
 * once per key.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class LastConsentItemLambda(
    private val screen: ConsentList,
    private val fragment: UserConsentFragment,
    private val text: String
) : Lambda<Unit>(3),
    Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ItemScope,
        p2: Composer,
        p3: Int
    ) {
        itemContent(p1, p2, p3)
    }

    fun itemContent(
        `$this$item`: ItemScope,
        composer: Composer,
        i: Int
    ) {
        // The body is skipped only when the masked change flags in i equal 16 and the composer
        // reports skipping; otherwise the row is composed again.
        if ((i and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                val decoded: String
                run {
                    val chars = arrayOfNulls<Any>(1)
                    // The label is rebuilt on every traced composition and interned, so repeated
                    // builds share one String instance.
                    decodeString(96, 152, charArrayOf(), chars)
                    decoded = (chars[0] as String).intern()
                }
                // This trace key is the same key ConsentItemsLambda passes to LambdaFactory for
                // this row.
                traceEventStart(-495932208, i, -1, decoded)
            }

            // A null label becomes an empty string, so renderItem always receives a non-null
            // label.
            ConsentList.renderItem(
                screen,
                this.fragment.label() ?: "",
                this.text,
                0.0f,
                0.0f,
                Dimensions.dp(10.0f),
                Dimensions.dp(10.0f),
                composer,
                221184,
                12
            )
            // The end event is guarded by the same check as the start, so a section is only closed
            // when tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the output this group produced last time instead of composing it again.
            composer.skipToGroupEnd()
        }
    }


    companion object {
        /**
         * Source table for decodeString; each char is mapped through reflectCall before it is
         * used.
         */
        private var decodeChars = CharArray(0)
        /**
         * The mapped code of this char gives the grid width that decodeString uses for row and
         * column arithmetic.
         */
        private var decodeKey = '\u54b2'
        private val encodedBytes =
            byteArrayOf()

        // Maps one char code through a method looked up by reflection and cached.
        private fun reflectCall(
            code: Int
        ): Any? {
            try {
                // Lookups are cached under a fixed int key, so the reflective search runs only on
                // the first call.
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                return (method as Method).invoke(null, code)
            } catch (e: Throwable) {
                // Reflection wraps failures thrown by the invoked method, so the underlying cause
                // is rethrown when there is one.
                throw e.cause ?: e
            }
        }

        // Decodes char pairs against a grid of substituted chars, then applies a fixed xor.
        private fun decodeString(
            a: Byte,
            b: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // Per-call state that holds the current pair position, the two chars of the pair and
            // their rows and columns.
            val state = CipherState()
            val source = decodeChars
            val data = CharArray(source.size)

            for (i in source.indices) {
                val code = source[i].code
                data[i] = reflectCall(code) as Char
            }

            // The width is read once per call, and every grid index below is row * width + column.
            val width = (reflectCall(decodeKey.code) as Char).code

            val result = CharArray(b)
            var k = b

            // An odd length b leaves one trailing char outside the pairs. It is shifted down by a
            // alone, and k drops by one so the pair loop stops before it. For b = 7, index 6 is
            // handled here and the pairs cover 0 to 5.
            if (b % 2 != 0) {
                k--
                result[k] = (chars[k].code - a).toChar()
            }

            if (k > 1) {
                state.position = 0
                while (state.position < k) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair of identical chars is shifted by a without using the grid.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - a).toChar()
                        result[state.position + 1] = (state.second.code - a).toChar()
                    } else {
                        // The reflected call receives the shared state and the width. Its Int
                        // result is compared with the second column to choose one of the three
                        // cases below.
                        val column = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(53, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Matching-column case: the first index comes from another reflected call,
                        // and the second from secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val index = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(51, 0, 0, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = data[index]
                            result[state.position + 1] = data[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step back, wrapping around
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // With width 5, a column of 0 wraps to (0 + 5 - 1) % 5 = 4, and a
                            // column of 3 moves to 2.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = data[firstIndex]
                            result[state.position + 1] = data[secondIndex]
                        } else {
                            // Different rows and columns: the two columns are swapped
                            val firstIndex = state.firstRow * width + state.secondColumn
                            // With width 5, firstRow 1 and secondColumn 3 read index 8, and
                            // secondRow 2 and firstColumn 0 read index 10.
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = data[firstIndex]
                            result[state.position + 1] = data[secondIndex]
                        }
                    }
                    // k is always even here, so with position below k, position + 1 never passes k
                    // - 1.
                    state.position += 2
                }
            }

            // The xor is applied to every output char, including the odd trailing one set before
            // the pair loop.
            for (j in result.indices) {
                result[j] = (result[j].code xor 0x359a).toChar()
            }

            out[0] = String(result)
        }

        private fun decodeBytes(
            seed: Int,
            index: Short,
            length: Byte,
            out: Array<Any?>
        ) {
            val source: ByteArray? = encodedBytes

            // The output holds length * 3 + 1 bytes, so with length 0 it holds only the first
            // byte.
            val result: ByteArray =
                ByteArray(length * 3 + 1)

            // The first byte is 118 - seed. Reading starts at 4 + index * 3, so an index of 2
            // starts reading at source position 10.
            var sum = 118 - seed
            var indexValue = 4 + index * 3

            if (source == null) {
                sum += -indexValue
                indexValue += 1
            }

            var i = 0
            while (true) {
                result[i] = sum.toByte()

                // The exit check sits between writing and reading, so the loop reads one source
                // byte fewer than it writes.
                if (i == result.size - 1) break

                // Each later byte is the running value minus the next source byte; converting to
                // Byte keeps only the low 8 bits.
                sum += -source!![indexValue]
                indexValue += 1
                i += 1
            }

            // Each byte becomes one char with a zero high byte
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
