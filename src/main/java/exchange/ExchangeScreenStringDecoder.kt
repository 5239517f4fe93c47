/*
 * When invoked with a string, reads the balance text of the account at the selection's position
 * and removes from it a substring that decodeString produces at runtime. It parses the rest as a
 * BigDecimal and passes it to ExchangeScreen.applyAmount together with the inverted checked flag
 * of the state's switch. decodeString maps a character table through reflectively resolved static
 * methods, derives a subtraction key from tableKey the same way, and reads its input back to
 * front. Method names come from buildName, and each resolved Method is stored in ReflectionCache
 * under a fixed id. The companion's counters are shared mutable statics that change on every call.
 */
package exchange

import java.lang.reflect.Method
import java.math.BigDecimal

internal class ExchangeScreenStringDecoder(private val block: ExchangeScreen, private val selection: AccountSelection) : Function1<String, Unit> {

    override fun invoke(value: String) {
        // The counters change modulo 128 on each call. Starting from invokeState's initial value
        // of 1, step is 86, invokeStep becomes 86 and the even branch runs.
        val step = invokeState + 85
        invokeStep = step % 128
        if (step % 2 != 0) {
            onAmountChanged(value)
            val absent: Any? = null
            absent!!.hashCode()
        } else {
            onAmountChanged(value)
        }
        // By this point onAmountChanged has set invokeState to 115. next is then 86 + 21 = 107,
        // which becomes the new invokeState.
        val next = invokeStep + 21
        invokeState = next % 128
        if (next % 2 == 0) {
        }
    }

    fun onAmountChanged(value: String) {
        val owner = block
        // A position outside the accounts list throws from the list lookup.
        val balanceText = (((block.currentState() as ExchangeState)
            .accounts().value() as List<*>)[selection.position()] as Account).balanceText()
        val separatorBytes = byteArrayOf(-127)
        val decoded = arrayOfNulls<Any>(1)
        // decodeString writes its String into decoded[0], and that String is interned before it is
        // removed from the balance text.
        decodeString(null, 127, null, separatorBytes, decoded)
        val plain = StringHelpers.replace(balanceText, (decoded[0] as String).intern(), "")
        // BigDecimal throws NumberFormatException if what remains is empty or is not a plain
        // decimal number.
        val amount = BigDecimal(plain)
        val stateOwner = block
        val state = MethodDispatcher.dispatch(arrayOf<Any>(stateOwner),
            -1157186570, 1157186579, System.identityHashCode(stateOwner)) as UiState as ExchangeState
        // The switch state comes from ExchangeState.dispatch on the current state, and its
        // isChecked value is inverted before it is passed.
        ExchangeScreen.applyAmount(owner, amount,
            !(ExchangeState.dispatch(arrayOf<Any>(state), 208822479,
                -208822479, System.identityHashCode(state)) as SwitchState).isChecked())
        // This continues from the invokeStep that invoke set: 86 + 29 = 115 becomes invokeState.
        val step = invokeStep + 29
        invokeState = step % 128
        if (step % 2 == 0) {
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 60
        /**
         * decodeStep and decodeState are stepped modulo 128 during decoding, and on the byte path
         * their values never reach the output.
         */
        private var decodeStep = 0
        private var decodeState = 1
        private var invokeStep = 0
        private var invokeState = 1
        /**
         * Each char of table is converted by a reflective method before the table is indexed.
         */
        private var table: CharArray? = charArrayOf('\u1cab')
        /**
         * tableKey is passed through another reflective method to get the key that is subtracted
         * from every mapped character.
         */
        private var tableKey = -1975575425
        /**
         * useByteInput is checked first, so while it is true only the byte input is read.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an obfuscated string from one of the given inputs into out[0].
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // cursor carries position and length. On the byte and char paths, the reflective call
            // that receives cursor is the only code that changes cursor.position, so that call
            // must move it forward or the loop never ends.
            val cursor = DecodeCursor()
            val source = table
            val mapped: CharArray?
            if (source != null) {
                val step = decodeStep + 49
                decodeState = step % 128
                val parity = step % 2
                val length = source.size
                val converted = CharArray(length)
                // When a table is present, each of its chars is passed by its code to a static
                // method that returns a Char, which builds a converted copy.
                for (index in 0 until length) {
                    val next = decodeStep + 99
                    decodeState = next % 128
                    if (next % 2 == 0) {
                    }
                    val c = source[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // On a cache miss, the class is loaded, the method name is built by
                        // buildName, and the resolved Method is stored under the same id for later
                        // calls.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val size = NAME_BYTES.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), zero.toShort(), size.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    converted[index] = charValue
                }
                mapped = converted
            } else {
                mapped = source
            }
            val key: Int
            try {
                val args = arrayOf<Any?>(tableKey)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildName(zero.toShort(), zero.toShort(), (zero + 3).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val step = decodeState + 109
                    decodeStep = step % 128
                    val parity = step % 2
                    // Bytes are read back to front, so result[0] comes from the last byte. Each
                    // byte plus offset indexes mapped, so with offset 127 a byte b picks mapped[b
                    // + 127], and that index must fall inside the table.
                    result[cursor.position] = (mapped!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), zero.toShort(), zero.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning here means the char and int paths run only when useByteInput is false.
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val step = decodeState + 115
                    decodeStep = step % 128
                    if (step % 2 != 0) {
                    }
                    // This is the same reversed walk as the byte path, but the index is the char
                    // code minus offset.
                    result[cursor.position] = (mapped!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), zero.toShort(), zero.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                val step = decodeState + 73
                decodeStep = step % 128
                if (step % 2 != 0) {
                    result[cursor.position] = (mapped!![ints[cursor.length / 0 - cursor.position] ushr offset].code * key).toChar()
                    cursor.position /= 0
                    continue
                }
                // The int path subtracts offset from each int read from the end, and it advances
                // the cursor itself instead of calling out.
                result[cursor.position] = (mapped!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            out[0] = String(result)
        }

        // Builds a method name for the reflective lookups into out[0].
        private fun buildName(s: Short, s1: Short, i: Int, out: Array<Any?>) {
            // The name is 1 - 2 * s bytes long, so with s = 0 it is one byte and the loop returns
            // on its first pass without reading source.
            val length = 1 - s * 2
            val source = NAME_BYTES
            var index = s1 * 4 + 4
            // The first byte is i + 97. Each later byte subtracts source[index] from the running
            // value, starting at index s1 * 4 + 4.
            var value = i + 97
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte
                    // into a char whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = source[index]
                position = next
                value += -b
                index++
            }
        }
    }
}
