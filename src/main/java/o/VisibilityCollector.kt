/*
 * Shows or hides the fragment's loading view from a Boolean flow. True makes it VISIBLE, and false
 * makes it GONE, so it takes no layout space. The companion holds a string decoder. decodeString
 * maps each char of ENCODED_CHARS through a reflectively looked-up static method, copies a slice,
 * and can then apply a masked chain, a left rotation, a reversal and a subtraction before writing
 * the String into out[0]. decodeName builds the method names used for those lookups. Each resolved
 * Method is kept in RuntimeLoader.methodCache under a fixed integer key, so each lookup runs only
 * on a cache miss.
 */
package o

import shared.RuntimeLoader

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

internal class VisibilityCollector(private val fragment: PersonFormFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.loadingView.setVisibility(if (value) View.VISIBLE else View.GONE)
    }

    private companion object {
        private val ENCODED_NAME_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_CHARS: CharArray? = charArrayOf()

        // 🔥 Descifra una cadena: cada carácter pasa por métodos cargados por reflexión,
        // luego se rota, se invierte y se desplaza según los parámetros
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params must hold at least four ints: offset, length, shift and rotation, in that
            // order. The cursor's position serves as the loop index below.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // ENCODED_CHARS itself is never changed, because the mapped copy is built in
            // decodedChars and only the local chars is switched to it.
            var chars = ENCODED_CHARS
            if (chars != null) {
                val decodedChars = CharArray(chars.size)
                for (i in chars.indices) {
                    decodedChars[i] = try {
                        // The Method is taken from the cache by key. Only when it is absent is it
                        // resolved through loadClass and decodeName and then stored.
                        var method = RuntimeLoader.methodCache.get(26989468)
                        if (method == null) {
                            val type = RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLength = ENCODED_NAME_BYTES!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameLength.toInt(), (nameLength - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, chars[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so its cause is rethrown when
                        // present, and otherwise the throwable itself.
                        throw e.cause ?: e
                    }
                }
                chars = decodedChars
            }
            var buffer = CharArray(length)
            // offset + length must not exceed chars.size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, offset, buffer, 0, length)
            // With a mask, each char is combined with the previous output char, so a change to an
            // early char alters every later one.
            if (mask != null) {
                val result = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    // A mask byte of 1 picks one two-argument method and any other value picks the
                    // other one. mask must be at least length long.
                    if (mask[index] == 1.toByte()) {
                        result[index] = try {
                            var method = RuntimeLoader.methodCache.get(1317125068)
                            if (method == null) {
                                val type = RuntimeLoader.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                RuntimeLoader.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, buffer[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[index] = try {
                            var method = RuntimeLoader.methodCache.get(253592377)
                            if (method == null) {
                                val type = RuntimeLoader.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                RuntimeLoader.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, buffer[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output char, not the input char, is chained into the next step.
                    previous = result[cursor.position]
                    // The loop has no increment of its own, so it ends only if this invoked method
                    // moves cursor.position forward.
                    try {
                        var method = RuntimeLoader.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buffer = result
            }
            // This rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, buffer, length - rotation, rotation)
                System.arraycopy(copy, rotation, buffer, 0, length - rotation)
            }
            // Reversal runs after rotation, so with both set abcde ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = buffer[length - cursor.position - 1]
                    cursor.position++
                }
                buffer = reversed
            }
            // Each char is lowered by params[2], the same value read as shift. For example, 'd'
            // with a shift of 3 becomes 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    buffer[cursor.position] = buffer[cursor.position] - params[2]
                    cursor.position++
                }
            }
            out[0] = String(buffer)
        }

        // 🔥 Arma el nombre de un método a partir de ENCODED_NAME_BYTES
        private fun decodeName(indexKey: Byte, valueKey: Int, lengthKey: Short, out: Array<Any?>) {
            val bytes = ENCODED_NAME_BYTES
            // value is the running byte. index starts at 4 - 3*indexKey, and size is 1 -
            // 3*lengthKey. So lengthKey 0 yields a one-char name, and its loop returns before
            // reading any byte.
            var value = valueKey + 107
            var index = 4 - indexKey * 3
            val size = 1 - lengthKey * 3
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value = index + value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // cada byte pasa a ser un carácter con el byte alto en cero
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next byte is the previous value plus the delta at index, cut to 8 bits when
                // stored. For example, a start of 100 with deltas 5 and -3 gives 100, 105, 102.
                value += bytes!![index]
                position++
                index++
            }
        }
    }
}
