/*
 * When invoked, builds a Navigator from the shared factory and the context, takes its dialog, and
 * fills it with a message string from the companion's decode routine. The configured dialog is
 * then handed to WorkflowComponentCompanion.navigate. Decode maps an encoded array to characters
 * through a lookup table and a shift, and both come from methods found by reflection. Those
 * methods are looked up by key in Reflector.methods and stored there on a miss. The companion
 * counters are shared by all instances and change on every call, and they choose which decode
 * offset is used.
 */
package o

import shared.Navigator

import android.content.Context
import java.lang.reflect.Method

internal class ContentViewStringAction(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // Both branch counters stay within 0..127 because of the modulo, and each call moves them
        // before showMessage reads them.
        val step = branchState + 95
        branchStep = step % 128
        showMessage()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun showMessage() {
        // The parity of step picks the decode offset. On the first call branchStep becomes 95 in
        // invoke, so step here is 184, which is even, and offset 127 is used.
        val step = branchStep + 89
        branchState = step % 128
        val factory = Navigator.FACTORY
        val dialog = (Navigator.Factory.create(
            arrayOf<Any?>(factory, context),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as Navigator).dialog()
        // This single-slot array receives the decoded message, and the later cast assumes decode
        // stored a String in it.
        val text = arrayOfNulls<Any>(1)
        if (step % 2 != 0) {
            decode(null, 12, null, byteArrayOf(), text)
        } else {
            decode(null, 127, null, byteArrayOf(), text)
        }
        // The message is interned before it is passed to the dialog with a true flag.
        WorkflowComponentCompanion.navigate(
            arrayOf<Any?>(dialog.withMessage((text[0] as String).intern(), true)),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    private companion object {
        /**
         * nameBytes is the source that methodName reads, and its size also feeds the name
         * arguments of the table lookup.
         */
        private val nameBytes = byteArrayOf()
        private var decodeStep = 0
        private var decodeBase = 1
        private var branchState = 0
        private var branchStep = 1
        /**
         * Every character of this alphabet is mapped through a reflected method on each decode,
         * and a null alphabet leaves the table null.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * On every decode a reflected call turns this seed into the shift that is subtracted from
         * each looked-up character code.
         */
        private var shiftSeed = -1975575365
        /**
         * These flags select the input that decode reads. Byte input is checked first, so while
         * both flags stay true the byte path is the one taken.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an encoded string into out[0]; helper methods are looked up by reflection and cached.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // A new table is built on each call instead of being kept between calls.
                val length = source.size
                table = CharArray(length)
                for (i in 0 until length) {
                    val value = source[i]
                    table[i] = unwrapping {
                        // The first name argument is the size of nameBytes, and the second is four
                        // less than that.
                        val first = nameBytes.size.toByte()
                        cachedMethod(678113782, 456, 37, first, (first - 4).toByte(), Int::class.javaPrimitiveType)
                            .invoke(null, value.code) as Char
                    }
                }
            } else {
                table = source
            }
            val seed = shiftSeed
            val shift = unwrapping {
                cachedMethod(1899903855, 1410, 37, 3, 0, Int::class.javaPrimitiveType)
                    .invoke(null, seed) as Int
            }
            // The byte path reads the bytes back to front and adds the offset to each signed byte
            // to index the table, then subtracts the shift. For example, with offset 127 a byte of
            // -5 selects table[122].
            if (useByteInput) {
                val step = decodeBase + 91
                decodeStep = step % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // Inside this loop state.index changes only in advance, so the loop ends only
                    // once that reflected call moves the index to state.length.
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            // The char path walks back to front the same way but subtracts the offset from each
            // char code before indexing.
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            // The int path is reached only when both input flags are false.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = decodeBase + 101
                decodeStep = step % 128
                if (step % 2 != 0) {
                    result[state.index] =
                        (table!![ints[(state.length + 0) ushr state.index] / offset].code ushr shift).toChar()
                    state.index /= 1
                } else {
                    result[state.index] =
                        (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                val next = decodeBase + 13
                decodeStep = next % 128
            }
            out[0] = String(result)
        }

        /**
         * Calls a reflected static two-argument method and passes the same DecodeState as both
         * arguments.
         */
        private fun advance(state: DecodeState) {
            unwrapping {
                cachedMethod(-1584789702, 1597, 19, 0, 0, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            }
        }

        /**
         * Returns the Method cached under key. On a miss it loads the class from classId and
         * classLength, builds the name with methodName, finds the method with getMethod for the
         * given parameter types and caches it. getMethod finds only public methods and throws
         * NoSuchMethodException when there is no match.
         */
        private fun cachedMethod(
            key: Int,
            classId: Int,
            classLength: Int,
            first: Byte,
            second: Byte,
            vararg parameterTypes: Class<*>?
        ): Method {
            var method = Reflector.methods.get(key)
            if (method == null) {
                val type = Reflector.loadClass('\u0000', classId, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(first, second.toShort(), second.toShort(), name)
                method = type.getMethod(name[0] as String, *parameterTypes)
                Reflector.methods.put(key, method)
            }
            return method as Method
        }

        // Reflection failures are rethrown as their cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Builds a name of 1 - third * 3 bytes. The first byte is first + 97, and each later byte
         * subtracts the next source byte, read from index second * 2 + 4 onward, from the running
         * value. With third 0 the size is 1, so no source byte is read.
         */
        private fun methodName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            val start = second * 2 + 4
            var value = first + 97
            val size = 1 - third * 3
            val source: ByteArray? = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            var index = start
            // A null source moves the start index up by one and subtracts start from the initial
            // value.
            if (source == null) {
                index++
                value += -start
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each byte after the first consumes one source byte, so the source must hold size
                // - 1 bytes from the start index.
                val next = source!![index]
                position++
                index++
                value += -next
            }
        }
    }
}
