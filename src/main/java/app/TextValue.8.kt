package app

import java.lang.reflect.Method

class TextValue(private val value: String) {

    fun value(): String = value

    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 59, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u1ae5', '\u3507'), 1, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = this === other || other is TextValue && value == other.value

    companion object {
        private val keyBytes = byteArrayOf()
        private const val BYTE_SEED = 211

        private var keyA = '\u242A'
        private var keyB = '\u158D'
        private var keyC = '\uDFE2'
        private var keyD = '\u73B6'

        // 0xbe1ed7534af03308 as a signed long
        private const val CHAR_KEY_MASK = -0x41e128acb50fccf8L

        private var lastSlot = 0
        private var nextSlot = 1
        private var stateSlot = 0
        private var viewModelSlot = 1

        // Decodes the input two chars at a time through 16 reflective mixing rounds
        // and stores the first _keyBlobLen decoded chars as a String in _keyFloatsOut[0].
        private fun decodeChars(_keyBlobI2: CharArray, _keyBlobLen: Int, _keyFloatsOut: Array<Any?>) {
            val _threadCtx = DecodeCursor()
            val _keyCharsReconstructed = CharArray(_keyBlobI2.size)
            _threadCtx.index = 0
            val _tmpCharSaved = CharArray(2)

            while (_threadCtx.index < _keyBlobI2.size) {
                val pairParity = nextSlot + 11
                lastSlot = pairParity % 128
                var _keySnapshot: Int
                var round: Int
                if (pairParity % 2 != 0) {
                    _tmpCharSaved[0] = _keyBlobI2[_threadCtx.index]
                    _tmpCharSaved[1] = _keyBlobI2[_threadCtx.index * 0]
                    _keySnapshot = 58224
                    round = 0
                } else {
                    _tmpCharSaved[0] = _keyBlobI2[_threadCtx.index]
                    _tmpCharSaved[1] = _keyBlobI2[_threadCtx.index + 1]
                    _keySnapshot = 58224
                    round = 0
                }

                while (round < 16) {
                    val roundParity = nextSlot + 15
                    lastSlot = roundParity % 128

                    val high = _tmpCharSaved[1]
                    val mixedLow = (_tmpCharSaved[0].code + _keySnapshot) xor
                        ((_tmpCharSaved[0].code shl 4) + (keyC.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val shiftedLow = _tmpCharSaved[0].code ushr 5
                    val lowKey = keyD
                    _tmpCharSaved[1] = try {
                        val args = arrayOf<Any?>(high.code, mixedLow, shiftedLow, lowKey.code)
                        var mixer = ReflectionCache.methodCache[1430812162]
                        if (mixer == null) {
                            mixer = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, mixer)
                        }
                        (mixer as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val low = _tmpCharSaved[0]
                    val mixedHigh = (_tmpCharSaved[1].code + _keySnapshot) xor
                        ((_tmpCharSaved[1].code shl 4) + (keyA.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = _tmpCharSaved[1].code ushr 5
                    val highKey = keyB
                    _tmpCharSaved[0] = try {
                        val args = arrayOf<Any?>(low.code, mixedHigh, shiftedHigh, highKey.code)
                        var mixer = ReflectionCache.methodCache[1430812162]
                        if (mixer == null) {
                            mixer = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, mixer)
                        }
                        (mixer as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    _keySnapshot -= 40503
                    round++
                    val roundEnd = lastSlot + 65
                    nextSlot = roundEnd % 128
                }

                _keyCharsReconstructed[_threadCtx.index] = _tmpCharSaved[0]
                _keyCharsReconstructed[_threadCtx.index + 1] = _tmpCharSaved[1]
                try {
                    val args = arrayOf<Any?>(_threadCtx, _threadCtx)
                    var advance = ReflectionCache.methodCache[-1313859182]
                    if (advance == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero.toShort(), zero, nameOut)
                        advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            _keyFloatsOut[0] = String(_keyCharsReconstructed, 0, _keyBlobLen)
        }

        // Builds a byte string by summing the deltas in keyBytes and stores it in _ctx[0].
        private fun decodeBytes(_keyBlobI2: Short, _keyBlobLen: Short, _keyFloatsOut: Byte, _ctx: Array<Any?>) {
            val length = 1 - _keyBlobI2 * 2
            var _keyPtr = 4 - _keyFloatsOut * 3
            var _keyShift = _keyBlobLen * 3 + 72
            val source: ByteArray? = keyBytes
            val _bytesReconstructed = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                _keyShift = _keyPtr + last
                _keyPtr++
            } else {
                position = 0
            }
            while (true) {
                _bytesReconstructed[position] = _keyShift.toByte()
                if (position == last) {
                    _ctx[0] = java.lang.String(_bytesReconstructed, 0).toString()
                    return
                }
                val step = source!![_keyPtr]
                position++
                _keyShift += step
                _keyPtr++
            }
        }
    }
}
