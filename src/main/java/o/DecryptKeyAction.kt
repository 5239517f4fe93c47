/*
 * Reads an index from a ValueProvider, decodes a text chosen by whether that index is zero, and
 * sends it to a KeyScreenModel as a ShowMessage action. The decoder copies a slice of a shared
 * char table and maps its chars through static methods found by reflection. It then applies an
 * optional rotation, reversal and subtraction shift. Each looked-up method is stored in
 * ReflectionCache.methodCache under an integer key, so the lookup runs only while that key is
 * absent.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

/**
 * Usable wherever a () -> Unit is expected; invoking it just forwards to dispatchMessage.
 */
internal class DecryptKeyAction(
    private val owner: KeyScreenModel,
    private val valueProvider: ValueProvider<Int>,
) : () -> Unit {
    override operator fun invoke() {
        this.dispatchMessage()
    }

    fun dispatchMessage() {
        // Only whether the value equals zero matters: it selects the reverse=false or reverse=true
        // decode.
        val index = this.valueProvider.current().toInt()
        val value = if (index == 0) {
            decryptString(false, byteArrayOf(), intArrayOf())
        } else {
            decryptString(true, byteArrayOf(), intArrayOf())
        }.intern()

        // The interned text goes to the owner wrapped as a Text message.
        this.owner.actions(KeyScreen.Action.ShowMessage(KeyScreen.Action.Message.Text(value)))
    }

    companion object {
        private val nameData = byteArrayOf()
        /**
         * When charData is null, the per-char mapping pass below is skipped.
         */
        private val charData: CharArray? = charArrayOf()

        // Decodes a string from the shared char table using offset, length, shift and rotation parameters.
        private fun decryptString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val indexHolder = IndexHolder()
            // params is read as offset, length, shift and rotation, in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charData
            if (source != null) {
                // Mapped chars go into a fresh array, so charData itself stays unchanged.
                val decoded = CharArray(source.size)
                for (position in source.indices) {
                    decoded[position] = invokeCached(26989468, {
                        val nameByte: Byte = 0
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(
                                buildName(nameByte.toShort(), nameByte.toInt(), nameByte),
                                java.lang.Integer.TYPE,
                            )
                    }, source[position].code) as Char
                }
                source = decoded
            }
            val chars = CharArray(length)
            val end = length + offset
            // Takes table positions offset until offset+length; for example, offset 3 and length 4
            // copies positions 3 to 6.
            source!!.copyInto(chars, 0, offset, end)
            val result: CharArray
            // Without flags the slice is used as is. With flags, each char is combined with the
            // previous output char by one of two methods, picked by whether its flag byte equals
            // 1.
            if (flags == null) {
                result = chars
            } else {
                result = CharArray(length)
                // previous starts as char zero and then carries the char just written, so each
                // output depends on the one before it.
                var previous = '\u0000'
                indexHolder.index = 0
                // The loop reads its position only from indexHolder, so it moves on only through
                // the reflective call at its bottom.
                while (indexHolder.index < length) {
                    val position = indexHolder.index
                    if (flags[indexHolder.index].toInt() == 1) {
                        result[position] = invokeCached(1317125068, {
                            val first = nameData.size.toByte()
                            val second = (first - 4).toByte()
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                .getMethod(
                                    buildName(first.toShort(), second.toInt(), second),
                                    java.lang.Integer.TYPE,
                                    java.lang.Integer.TYPE,
                                )
                        }, chars[indexHolder.index].code, previous.code) as Char
                    } else {
                        result[position] = invokeCached(253592377, {
                            val first = (nameData[1] - 1).toByte()
                            val second = (first - 3).toByte()
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                .getMethod(
                                    buildName(first.toShort(), second.toInt(), second),
                                    java.lang.Integer.TYPE,
                                    java.lang.Integer.TYPE,
                                )
                        }, chars[indexHolder.index].code, previous.code) as Char
                    }
                    previous = result[indexHolder.index]
                    // Advances the index holder.
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Any::class.java,
                            )
                    }, indexHolder, indexHolder)
                }
            }
            // Rotates left by rotation; for example, "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                result.copyInto(copy, 0, 0, length)
                copy.copyInto(result, length - rotation, 0, rotation)
                copy.copyInto(result, 0, rotation, length)
            }
            // Reversing builds a new array from the end, so "cdeab" becomes "baedc".
            val ordered = if (reverse) CharArray(result.size) { result[result.size - 1 - it] } else result
            // Subtracts params[2] from every char code; for example, shift 1 turns 'b' into 'a'.
            if (shift > 0) {
                for (position in ordered.indices) {
                    ordered[position] = (ordered[position].code - params[2]).toChar()
                }
            }
            return String(ordered)
        }

        // Looks a method up once per key and rethrows the cause of reflective failures.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                // A null receiver means each cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in an InvocationTargetException, so its
                // cause is rethrown; other failures are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - count*3 chars. It starts at code 111 - start and adds nameData bytes read
         * from offset*3+4 onward; for example, count -1 and offset 0 give four chars, each after
         * the first adding nameData[4], [5] and [6].
         */
        private fun buildName(start: Short, count: Int, offset: Byte): String {
            var value = 111 - start
            val size = 1 - count * 3
            var position = offset * 3 + 4
            val data = nameData
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // Each value is stored before the last-index check, so the final value is kept and
                // no extra step is read.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = data[position]
                index++
                value += step
                position++
            }
        }
    }
}
