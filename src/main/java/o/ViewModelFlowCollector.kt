/*
 * Runs the coroutine body that starts a scan for one MRZData. It logs a message with the data's
 * simple class name between two text fragments rebuilt at run time, records a start time and
 * registers the scope with Tracer. It then builds a flow from data.read(data.input()),
 * data.write() and a ViewModelMapper, and drains it with a ScanFlowCollector that gets the start
 * time, the view model, the flag and every handler unchanged. The companion object rebuilds text
 * from character pairs, resolving helper methods by reflection and caching them in ReflectionCache
 * by integer key.
 */
package o

import shared.AppLogger
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.components.ComposeViewModel

internal class ViewModelFlowCollector(
    private val data: MRZData,
    private val model: ComposeViewModel,
    private val firstHandler: (Any?) -> Any?,
    private val secondHandler: (Any?) -> Any?,
    private val thirdHandler: (Any?) -> Any?,
    private val invokeFunction: (Any?, Any?) -> Any?,
    private val flag: Boolean,
    private val fourthHandler: (Any?) -> Any?,
    private val fifthHandler: (Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val logger = AppLogger.instance
        val simpleName = data.javaClass.simpleName
        val prefix = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array, which is read back
        // and interned below.
        decodeString(22, 11, charArrayOf(), prefix)
        val message = StringBuilder((prefix[0] as String).intern()).append(simpleName)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(2, 16, charArrayOf(), suffix)
        logger.log(message.append((suffix[0] as String).intern()).toString())

        // Taken before Tracer.track and flow construction, so the timestamp handed to
        // ScanFlowCollector includes that setup.
        val startTime = System.currentTimeMillis()

        Tracer.track(scope)

        // The source comes from the data's own input; FlowSupport.write is also given data.write()
        // and a mapper that forwards each element to data.transform.
        val source = data.read(data.input())
        val mapped = FlowSupport.write(source, data.write(), ViewModelMapper(data))
        mapped.collect(
            ScanFlowCollector(
                data,
                startTime,
                model,
                firstHandler,
                secondHandler,
                thirdHandler,
                invokeFunction,
                flag,
                fourthHandler,
                fifthHandler
            )
        )
    }

    private companion object {
        private const val KEY_SEED = 173

        private val encodedNames: ByteArray? = byteArrayOf()

        /**
         * Each decodeString loop writes one cursor from the other, and the parity of cursorA + 55
         * picks the XOR mask of the final pass.
         */
        private var cursorA = 0
        private var cursorB = 1

        /**
         * When non-null, each entry goes through substituteChar to form the alphabet that pair
         * indexes look up.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Passed through substituteChar to give the grid width used as modulus in decodeString.
         */
        private var seedChar: Char = '\u54b1'

        // Decodes a reflected method name into output[0].
        private fun decodeName(offset: Int, length: Short, fillChar: Short, output: Array<Any?>) {
            val source = encodedNames
            // invokeCached passes offset 0, so nameLength is 1 and the loop stores one byte from
            // fillChar + 65 and returns on its first pass.
            val nameLength = 1 - offset * 2
            var xorKey = fillChar + 65
            var pos = length * 4 + 4
            val decoded = ByteArray(nameLength)
            val last = nameLength - 1
            var i: Int
            if (source == null) {
                i = 0
                pos++
                xorKey = last + -xorKey
            } else {
                i = 0
            }

            while (true) {
                decoded[i] = xorKey.toByte()
                if (i == last) {
                    // each byte becomes the low half of a char
                    output[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte lowers the running key by the next source byte, read from
                // index length * 4 + 4 onward.
                val delta = source!![pos]
                i++
                pos++
                xorKey += -delta
            }
        }

        // Looks up a static method once per key, then calls it and unwraps reflective failures.
        private fun invokeCached(
            key: Int,
            ownerKey: Char,
            ownerOffset: Int,
            ownerLength: Int,
            nameBase: Short,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // Only the first call for a key resolves the owner class and name; later calls
                // reuse the stored Method and ignore the other lookup arguments.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    val ownerClass = ReflectionCache.loadClass(ownerKey, ownerOffset, ownerLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, nameBase, name)
                    method = ownerClass.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so the resolved method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // InvocationTargetException is unwrapped so callers see the helper's own
                // exception; a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Maps one char through a cached helper that takes its code as an int and returns a char.
         */
        private fun substituteChar(c: Char): Char =
            invokeCached(
                592732776, '\ud32b', 419, 37, 0x35,
                arrayOf(Int::class.javaPrimitiveType),
                c.code
            ) as Char

        // Decodes an obfuscated string from character pairs into output[0].
        private fun decodeString(shift: Byte, length: Int, input: CharArray, output: Array<Any?>) {
            var count = length
            val state = CipherState()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                val size = table.size
                alphabet = CharArray(size)
                var i = 0
                while (i < size) {
                    alphabet[i] = substituteChar(table[i])
                    i++
                    val next = cursorB + 97
                    cursorA = next % 128
                }
            } else {
                alphabet = table
            }

            // An alphabet index is row * modulus + column, so modulus acts as the grid width.
            val modulus = substituteChar(seedChar).code
            val out = CharArray(count)

            // An odd length leaves one trailing char outside the pairs; it is only shifted down,
            // so length 11 handles pairs 0..9 and index 10 alone.
            if (count % 2 != 0) {
                count--
                out[count] = (input[count].code - shift).toChar()
            }

            if (count > 1) {
                val obj = Any::class.java
                val int = Int::class.javaPrimitiveType
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]

                    // Identical pairs skip the grid and are shifted down like the odd tail.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - shift).toChar()
                        out[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The returned int is compared with state.secondColumn to choose one of
                        // the three grid rules below.
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0,
                            arrayOf(obj, obj, int, obj, obj, int, obj, obj, int, obj, obj, int, obj),
                            state, state, modulus, state, state, modulus, state,
                            state, modulus, state, state, modulus, state
                        ) as Int

                        if (column == state.secondColumn) {
                            val shifted = invokeCached(
                                2034981593, '\u0000', 147, 14, 2,
                                arrayOf(obj, obj, int, int, obj, obj, int, int, obj, int, obj),
                                state, state, modulus, modulus, state, state,
                                modulus, modulus, state, modulus, state
                            ) as Int
                            // Same-column case: the first index comes from the helper, the second
                            // from the char's own row and column.
                            val second = state.secondRow * modulus + state.secondColumn
                            out[state.index] = alphabet!![shifted]
                            out[state.index + 1] = alphabet[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: both columns step one left with wraparound; with
                            // modulus 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + modulus - 1) % modulus
                            state.secondColumn = (state.secondColumn + modulus - 1) % modulus
                            val first = state.firstRow * modulus + state.firstColumn
                            val second = state.secondRow * modulus + state.secondColumn
                            out[state.index] = alphabet!![first]
                            out[state.index + 1] = alphabet[second]
                        } else {
                            // Otherwise the chars swap columns and keep rows; with modulus 5, rows
                            // 1 and 3 with columns 2 and 4 give indexes 1*5+4 = 9 and 3*5+2 = 17.
                            val first = state.firstRow * modulus + state.secondColumn
                            val second = state.secondRow * modulus + state.firstColumn
                            out[state.index] = alphabet!![first]
                            out[state.index + 1] = alphabet[second]
                        }
                    }

                    state.index += 2
                }
            }

            // cursorA is fixed during this loop, so one parity holds for the whole pass: odd XORs
            // every char with 0x359a, even XORs only indexes 0, 94, 188 and so on with 0x4d08.
            // With cursorA 0, next is 55, so every char takes 0x359a and cursorB becomes 55.
            var i = 0
            while (i < out.size) {
                val next = cursorA + 55
                cursorB = next % 128
                if (next % 2 == 0) {
                    out[i] = (out[i].code xor 0x4d08).toChar()
                    i += 94
                } else {
                    out[i] = (out[i].code xor 0x359a).toChar()
                    i++
                }
            }

            output[0] = String(out)
        }
    }
}
