package o

import java.lang.reflect.Method

interface getUpdateOutputSize {
    interface write : OnDeviceValidationTransformer {
        object ActivityViewModelLazyKtviewModels4 : write {
            private var charKey: Char = '\u0000'
            private var intKey: Int = 0
            private var longKey: Long = 0L
            private val encodedBytes: ByteArray = byteArrayOf()
            private val seedValue: Int = 215
            private var cursor: Int = 0
            private var cursorStep: Int = 1
            private var stateA: Int = 0
            private var stateB: Int = 1

            // Decodes source with a keyed XOR cipher whose key schedule runs through reflected helpers;
            // the decoded string is stored in out[0].
            private fun decode(keyChars: CharArray, shift: Int, source: CharArray, xorChar: Char, table: CharArray, out: Array<Any?>) {
                val dg10 = getDg10()
                val delta = CharArray(table.size)
                val newKey = CharArray(keyChars.size)
                System.arraycopy(table, 0, delta, 0, delta.size)
                System.arraycopy(keyChars, 0, newKey, 0, newKey.size)
                delta[0] = (delta[0].code xor xorChar.code).toChar()
                newKey[2] = newKey[2] + shift
                val decodedChars = CharArray(source.size)
                dg10.IconCompatParcelizer = 0
                cursor = (cursorStep + 33) % 128
                while (dg10.IconCompatParcelizer < source.size) {
                    val keyIndex: Int = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\uC39F', 589, 59) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                        }
                        (method as Method).invoke(null, dg10) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val slotIndex: Int = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, dg10) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = delta[dg10.IconCompatParcelizer % 4].code * 32718
                    val keyChar = newKey[keyIndex]
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u951E', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                        }
                        (method as Method).invoke(null, dg10, mixed, keyChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextMixed = delta[slotIndex].code * 32718
                    val nextKeyChar = newKey[keyIndex]
                    val replaced: Char = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\uF425', 1336, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, nextMixed, nextKeyChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    newKey[slotIndex] = replaced
                    delta[slotIndex] = dg10.RemoteActionCompatParcelizer
                    decodedChars[dg10.IconCompatParcelizer] = ((source[dg10.IconCompatParcelizer].code xor delta[slotIndex].code).toLong()
                            xor (longKey xor 0x7e2d2a1262c5630aL)
                            xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    dg10.IconCompatParcelizer++
                }
                val result = String(decodedChars)
                cursor = (cursorStep + 105) % 128
                out[0] = result
            }

            override fun toString(): String {
                val first = stateB + 73
                stateA = first % 128
                val intern = run {
                    val out = arrayOfNulls<Any>(1)
                    decode(CharArray(0), 1214518018, CharArray(0), '\uAE6E', CharArray(0), out)
                    out[0] as String
                }.intern()
                if (first % 2 != 0) {
                    45 / 0
                }
                val second = stateB + 69
                stateA = second % 128
                if (second % 2 != 0) {
                    21 / 0
                }
                return intern
            }

            override fun hashCode(): Int {
                val next = stateA + 75
                stateB = next % 128
                if (next % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return 682722153
            }

            override fun equals(other: Any?): Boolean {
                stateA = (stateB + 35) % 128
                if (this === other) {
                    return true
                }
                if (other !is write.ActivityViewModelLazyKtviewModels4) {
                    stateB = (stateA + 57) % 128
                    return false
                }
                return true
            }

            // Builds a short string from encodedBytes; used as a reflected method name.
            private fun buildString(b: Byte, s: Short, i: Int, out: Array<Any?>) {
                var index = i * 7 + 114
                val length = 1 - (b * 4)
                val bytes = encodedBytes
                val offset = 4 - (s * 4)
                val result = ByteArray(length)
                val stop = length - 1
                var pos = 0
                var src = offset
                if (bytes == null) {
                    index += offset
                    src++
                }
                while (true) {
                    result[pos] = index.toByte()
                    if (pos == stop) break
                    index += bytes[src].toInt()
                    pos++
                    src++
                }
                out[0] = String(result, Charsets.ISO_8859_1)
            }

            init {
                initKeys()
                val next = stateA + 59
                stateB = next % 128
                if (next % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
            }

            internal fun initKeys() {
                longKey = 5378684858938079835L
                intKey = 1657103114
                charKey = '\u630A'
            }
        }
    }

}
