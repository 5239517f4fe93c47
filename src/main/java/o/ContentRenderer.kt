/*
 * Renders a Screen's content for a given ScreenState. invoke unpacks its three arguments and calls
 * write. write may skip when the composer allows; otherwise it resolves a list source for the
 * screen and passes the loaded list to Screen.content. While tracing is active, write wraps that
 * call in traceEventStart and traceEventEnd, naming the event with a string from decodeString.
 * Companion counters are shared across all calls and pick branches by parity, so earlier calls
 * change later ones.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the screen to render and the state passed to its content, and can be used wherever a
 * three-argument function is needed.
 */
internal class ContentRenderer(
    private val reference: Screen,
    private val reader: ScreenState,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        /**
         * Read by buildLookupName only after its first byte, so a one-byte name never touches it.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyOffset: Int = 216
        /**
         * Rewritten by the pair loop in decodeString; counterB then fixes which XOR branch the
         * final pass takes.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * The parity of these picks branches in invoke and write, and each update stays in 0..127
         * through % 128.
         */
        private var writeIndex: Int = 0
        private var viewModelsIndex: Int = 1
        /**
         * Key characters, each mapped through the reflected helper to build the table that the
         * pair substitution indexes.
         */
        private var decodedChars: CharArray? = charArrayOf()
        /**
         * Mapped through the same helper to give the table width used for row and column indexing.
         */
        private var marker: Char = '\u54b2'

        /**
         * Decodes [input] pair by pair through a key table built from [decodedChars]
         * and stores the resulting string in `out[0]`.
         */
        private fun decodeString(
            offset: Byte,
            length: Int,
            input: CharArray,
            out: Array<Any?>,
        ) {
            var length = length
            val state = CipherState()
            val source = decodedChars
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (position in source.indices) {
                    table[position] = try {
                        // The helper is found by a fixed cache key and resolved by reflection only
                        // on a miss, then stored for later characters and calls.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(53, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, and
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }
            val width = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(53, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, marker.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            // An odd length leaves one unpaired last char, which is only shifted down by offset;
            // lowering length keeps the pair loop in bounds. For example, length 5 shifts index 4
            // and pairs 0-1 and 2-3.
            if (length % 2 != 0) {
                length--
                output[length] = (input[length].code - offset).toChar()
            }
            if (length > 1) {
                counterA = ((counterB + 71) % 128)
                state.index = 0
                while (state.index < length) {
                    state.charA = input[state.index]
                    state.charB = input[state.index + 1]
                    // Identical chars in a pair are not substituted; both are just shifted by
                    // offset.
                    if (state.charA == state.charB) {
                        output[state.index] = (state.charA.code - offset).toChar()
                        output[state.index + 1] = (state.charB.code - offset).toChar()
                    } else {
                        // The helper fills the row and column fields of state for both chars and
                        // returns a column, which picks one of the three rules below.
                        val column = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (column == state.colB) {
                            val cell = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildLookupName(2, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state,
                                    width.code, width.code,
                                    state, state,
                                    width.code, width.code,
                                    state, width.code,
                                    state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            // The flat index is row times width plus column, so row 2, column 3
                            // with width 5 gives 13.
                            val second = state.rowB * width.code + state.colB
                            output[state.index] = table!![cell]
                            output[state.index + 1] = table[second]
                            counterB = ((counterA + 57) % 128)
                        } else if (state.rowA == state.rowB) {
                            counterB = ((counterA + 51) % 128)
                            // Same row: both columns move one to the left with wraparound. Adding
                            // width minus 1 keeps the value non-negative, so column 0 with width 5
                            // becomes 4.
                            state.colA = (state.colA + width.code - 1) % width.code
                            state.colB = (state.colB + width.code - 1) % width.code
                            val first = state.rowA * width.code + state.colA
                            val second = state.rowB * width.code + state.colB
                            output[state.index] = table!![first]
                            output[state.index + 1] = table[second]
                        } else {
                            // Different rows and columns: each char takes the other's column on
                            // its own row.
                            val first = state.rowA * width.code + state.colB
                            val second = state.rowB * width.code + state.colA
                            output[state.index] = table!![first]
                            output[state.index + 1] = table[second]
                        }
                    }
                    state.index += 2
                }
            }
            // counterB does not change inside this loop, so step has the same parity on every
            // pass. An odd step XORs every 46th char with 0x7c25; an even step XORs each char with
            // 0x359a. For example, counterB 1 gives step 120, the even branch.
            var position = 0
            while (position < output.size) {
                val step = counterB + 119
                counterA = step % 128
                if (step % 2 != 0) {
                    output[position] = (output[position].code xor 0x7c25).toChar()
                    position += 46
                    continue
                }
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            // The result is returned through out[0], which callers read and cast.
            out[0] = String(output)
        }

        /** Builds a method name from [encodedBytes] and stores it in `out[0]`. */
        private fun buildLookupName(
            start: Int,
            step: Byte,
            size: Byte,
            out: Array<Any?>,
        ) {
            // With size 0, length is 1 and last is 0, so the loop stores start + 65, truncated to
            // a byte, and returns before reading encodedBytes.
            var value = start + 65
            val length = 1 - size * 4
            var position = 3 - step * 3
            val source = encodedBytes
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[position]
            }
        }
    }

    /**
     * The scope and composer are cast directly, and the change flags may be any Number narrowed to
     * Int; a wrong type throws ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val step = writeIndex + 49
        viewModelsIndex = step % 128
        val result: Any
        if (step % 2 != 0) {
            write(
                p1 as ContentScope,
                p2 as Composer,
                (p3 as Number).toInt(),
            )
            result = Unit
        } else {
            write(
                p1 as ContentScope,
                p2 as Composer,
                (p3 as Number).toInt(),
            )
            result = Unit
            // Fails on purpose when the counter is even.
            (null as Array<Any?>?)!!.size
        }
        val check = writeIndex + 115
        viewModelsIndex = check % 128
        if (check % 2 == 0) {
            // Fails on purpose when the counter is even.
            val divisor = 0
            71 / divisor
        }
        return result
    }

    fun write(
        search: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        // Which mask is tested depends on the parity of writeIndex + 1. On the odd path, changed
        // 16 gives 16 and 0x51 = 16, so it is skippable, while changed 17 gives 17 and is not.
        var skippable = false
        val step = writeIndex + 1
        viewModelsIndex = step % 128
        if (step % 2 == 0) {
            if ((changed and 0x5c) == 17) {
                skippable = true
            }
        } else if ((changed and 0x51) == 16) {
            skippable = true
        }

        // Skipping needs both the flag test and composer.skipping. skipToGroupEnd keeps the
        // previous output, and no lookup or content call runs.
        if (skippable && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val traceStep = viewModelsIndex + 1
            writeIndex = traceStep % 128

            // The trace name is decoded only while tracing is on, so untraced passes avoid the
            // reflective decode.
            val name = arrayOfNulls<Any>(1)
            decodeString(71, 155, charArrayOf(), name)
            traceEventStart(-1983068989, changed, -1, (name[0] as String).intern())
        }
        // The lookup gets the screen in an argument array along with its identity hash. The result
        // must be a ListSource, or the cast throws.
        val source = BiometricTokenEncryptionResponse.lookup(
            arrayOf<Any?>(reference),
            -1157186570,
            1157186579,
            System.identityHashCode(reference)
        ) as Source as ListSource
        // The screen renders from reader and the list held in the source's LoadResult; a non-List
        // value makes the cast throw.
        reference.content(
            reader,
            (ListSource.load(
                arrayOf<Any?>(source),
                -930508768,
                930508768,
                System.identityHashCode(source)
            ) as LoadResult).value() as List<*>,
            composer,
            0x40
        )
        // Closes the trace section that was opened above while tracing is still active.
        if (isTraceInProgress()) {
            traceEventEnd()
            val endStep = writeIndex + 59
            viewModelsIndex = endStep % 128
        }
    }
}
