package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import o.getFileNamePrefix
import o.getMaxSize
import o.getOutOfStorageThreshold
import ro.fenbeto.commons.components.ComposeViewModel
import support.CipherRuntime
import support.CipherState
import support.IbanChecker

class AccountAddBeneficiaryViewModel: ComposeViewModel(){
    companion object {
        private val listOfCountryCodes = mapOf(
            "RO96" to 1,
            "RO82" to 2,
            "RO07" to 2,
            "RO30" to 3,
            "RO49" to 3,
            "RO33" to 3,
            "RO95" to 3,
            "RO30RZBR" to 3,
            "RO38" to 3,
            "RO97" to 3,
            "RO22" to 3,
            "RO76CECE" to 3,
            "RO69" to 3,
            "RO34" to 3,
            "RO10" to 3,
            "RO38BTRL" to 4,
            "RO53" to 3,
            "RO96BRDE" to 3,
            "RO59PIRB" to 3,
            "RO76" to 3,
            "RO56" to 3,
            "RO67" to 3,
            "RO97" to 3,
            "RO06RZBR" to 3,
            "RO76BFER" to 3,
            "RO95IBKR" to 3,
            "RO83RZBR" to 3,
            "RO37" to 3,
            "RO39" to 3,
            "RO39BACX" to 3,
            "RO20BREL" to 3,
            "RO61INGB" to 3,
            "RO86" to 3,
            "RO64" to 3,
            "RO85CARP" to 3,
            "RO95MIND" to 3,
            "RO37BREL" to 3,
            "RO11" to 3,
            "RO36" to 3,
            "RO87" to 3,
            "RO14" to 3,
            "RO87BREL" to 3,
            "RO64BREL" to 3,
            "RO35INGB" to 3,
            "RO03" to 3,
            "RO31" to 3,
            "RO29INGB" to 3,
            "RO32" to 3,
            "RO94TREZ" to 3,
            "RO24" to 3,
            "RO20" to 3,
            "RO57BREL" to 3,
            "RO75" to 3,
            "RO45BCAS" to 3,
            "RO101" to 3,
            "RO23" to 3,

            "RO" to 5,
            "RO" to 5,
            "RO" to 5,
            "RO" to 5,
        )

        private val methodNameBytes = byteArrayOf()
        private val longKey = 9091969481185780490L
        private val intKey = 1657103114
        private val charKey = '\u4450'

        fun isTreasuryIban(iban: String): Boolean {
            val pattern = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, charArrayOf(), '\ubcd7', charArrayOf(), pattern)

            return getMaxSize.ActivityViewModelLazyKt(iban, (pattern[0] as String).intern())
        }

        fun isIbanChecksumValid(iban: String?): Boolean {
            return try {
                IbanChecker.validate(iban)
                true
            } catch (e: Exception) {
                false
            }
        }

        fun isIban(iban: String): Int {
            listOfCountryCodes.forEach {
                var ibanInitials = ""

                // The pattern is built from the key's leading characters, chosen by the input's length
                when (iban.length) {
                    1 -> {
                        val prefix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1800219618, charArrayOf('\u55b7'), '\u0b7a', charArrayOf(), prefix)
                        ibanInitials += "${(prefix[0] as String).intern()}${it.key[0]}"
                    }
                    2 -> {
                        val prefix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1800219618, charArrayOf('\u55b7'), '\u0b7a', charArrayOf(), prefix)
                        ibanInitials += "${(prefix[0] as String).intern()}${it.key[0]}${it.key[1]}"
                    }
                    3 -> {
                        val prefix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1800219618, charArrayOf('\u55b7'), '\u0b7a', charArrayOf(), prefix)
                        val suffix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1763841647, charArrayOf(), '\ub8f9', charArrayOf(), suffix)
                        ibanInitials += "${(prefix[0] as String).intern()}${it.key[0]}${it.key[1]}${(suffix[0] as String).intern()}"
                    }
                    4 -> {
                        val prefix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1800219618, charArrayOf('\u55b7'), '\u0b7a', charArrayOf(), prefix)
                        val suffix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), suffix)
                        ibanInitials += "${(prefix[0] as String).intern()}${it.key[0]}${it.key[1]}${(suffix[0] as String).intern()}"
                    }
                    else -> {}
                }

                if (getFileNamePrefix(ibanInitials, getOutOfStorageThreshold.IGNORE_CASE).write(iban)) {
                    return it.value
                }
            }
            return -1
        }

        fun nameValidator(name:String): Boolean {
            val pattern = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -527083309, charArrayOf(), '\u08a7', charArrayOf(), pattern)
            return !getFileNamePrefix((pattern[0] as String).intern()).write(name)
        }

        fun cnpCuiValidator(cnp:String): Boolean {
            val pattern = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), pattern)
            return !getFileNamePrefix((pattern[0] as String).intern()).write(cnp)
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decryptString(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
            val cipher = CipherState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            cipher.index = 0
            while (cipher.index < length) {
                val keyIndex: Int = try {
                    var method = CipherRuntime.methodCache.get(-818761910)
                    if (method == null) {
                        val type = CipherRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = 1
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptMethodName(first, second, (second + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        CipherRuntime.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateIndex: Int = try {
                    var method = CipherRuntime.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherRuntime.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = stateCopy[cipher.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = CipherRuntime.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateMixed = stateCopy[stateIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val newChar: Char = try {
                    var method = CipherRuntime.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = CipherRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptMethodName(first, second, (second + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, stateMixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[stateIndex] = newChar
                stateCopy[stateIndex] = cipher.lastChar
                result[cipher.index] = (data[cipher.index].code.toLong() xor
                        stateCopy[stateIndex].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated method name and stores it in out[0]
        private fun decryptMethodName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            var index = second + 4
            val length = 1 - third * 2
            var value = 121 - first * 7
            val bytes: ByteArray? = methodNameBytes
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = index + value
            }
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![index]
                position++
                value += delta
            }
        }
    }
}
