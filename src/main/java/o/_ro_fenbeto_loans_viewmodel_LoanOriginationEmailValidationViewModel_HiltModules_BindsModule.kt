/*
 * Holds a string value paired with a ValidationStatus and gives the pair value-based equality,
 * hashing and a text form. The text form is put together from pieces that decode() builds at run
 * time with a 16-round block routine. That routine's key words and per-round values come from
 * methods found by reflection. Those methods are cached in ReflectionHelper.methodCache under
 * fixed int keys, so later calls reuse them. Most methods also update two shared static counters,
 * flowCounter and flowState, modulo 128, and some branches depend on whether a counter step is odd
 * or even.
 */
package o

import shared.ValidationStatus

import java.lang.reflect.Method

/**
 * Both fields are private vals set only by the constructor, so an instance's value and status
 * never change after creation.
 */
class _ro_fenbeto_loans_viewmodel_LoanOriginationEmailValidationViewModel_HiltModules_BindsModule(
    private val value: String,
    private val status: ValidationStatus
) {

    override fun toString(): String {
        val value = value
        val status = status
        val prefix = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 45, prefix)
        // Each decoded piece is interned, so repeated toString calls reuse one canonical copy of
        // it. The output is prefix, value, separator, status and suffix in that order.
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val separator = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 18, separator)
        val builder2 = builder.append((separator[0] as String).intern()).append(status)
        val suffix = arrayOfNulls<Any>(1)
        decode(intArrayOf(1076422987, 953957024), 1, suffix)
        val result = builder2.append((suffix[0] as String).intern()).toString()
        val step = flowCounter + 121
        flowState = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = flowCounter + 97
        flowState = step % 128
        // The formula depends on the parity of the step. With flowCounter at its initial 0 the
        // step is 97, which is odd, so the result is value.hashCode() * 31 + status.hashCode().
        return if (step % 2 == 0) {
            value.hashCode() * 63 shl status.hashCode()
        } else {
            value.hashCode() * 31 + status.hashCode()
        }
    }

    fun status(): ValidationStatus {
        // Worked from the initial counters (flowCounter 0): step 49 sets flowState to 49, next is
        // 160, flowCounter becomes 32, and 160 is even, so the status is returned.
        val step = flowCounter + 49
        flowState = step % 128
        val result = status
        val next = flowState + 111
        flowCounter = next % 128
        if (next % 2 != 0) {
            // Deliberately fails with an ArithmeticException on this branch
            val trap = 98 / 0
        }
        return result
    }

    fun value(): String {
        // Worked from the initial flowState 1: step is 20, which is even, so the value is returned
        // and flowCounter becomes 20.
        val step = flowState + 19
        flowCounter = step % 128
        val result = value
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is _ro_fenbeto_loans_viewmodel_LoanOriginationEmailValidationViewModel_HiltModules_BindsModule) {
            return false
        }
        // The value uses structural string equality, but the status on the next check is compared
        // by reference identity.
        if (value != other.value) {
            val step = flowState + 117
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (status !== other.status) {
            val step = flowState + 47
            flowCounter = step % 128
            return false
        }
        return true
    }

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private const val RESERVED = 241
        private var decodeState = 0
        private var decodeStep = 1
        /**
         * These counters are shared by every instance because they live in the companion object,
         * so calls on one instance change which branches another instance takes.
         */
        private var flowCounter = 0
        private var flowState = 1
        private var decodeKey: IntArray? = intArrayOf()

        // Runs a reflective call and rethrows the underlying cause of any failure
        private inline fun <T> reflective(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // When the failure carries no cause, the original throwable is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * The target method is resolved once per cache miss: its class comes from
         * ReflectionHelper.loadClass and its name from decodeName. It takes one int, is invoked
         * statically with the word, and its result is cast to Int.
         */
        private fun transformKeyWord(word: Int): Int = reflective {
            var method = ReflectionHelper.methodCache[-1907295932]
            if (method == null) {
                val type = ReflectionHelper.loadClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero.toInt(), zero.toShort(), zero, name)
                method = type.getMethod(name[0] as String, Integer.TYPE)
                ReflectionHelper.methodCache[-1907295932] = method
            }
            (method as Method).invoke(null, word) as Int
        }

        // Decodes an obfuscated string packed as pairs of ints, block by block
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // This first mapped copy is used only for its length, which sets the size of key.
            var sizingKey = decodeKey
            if (sizingKey != null) {
                val mapped = IntArray(sizingKey.size)
                for (i in sizingKey.indices) {
                    mapped[i] = transformKeyWord(sizingKey[i])
                }
                sizingKey = mapped
            }
            val key = IntArray(sizingKey!!.size)
            var source = decodeKey
            if (source != null) {
                val mapped = IntArray(source.size)
                val step = decodeStep + 59
                decodeState = step % 128
                for (i in source.indices) {
                    mapped[i] = transformKeyWord(source[i])
                }
                source = mapped
            }
            // The key holds the mapped words of decodeKey. The code reads key[16] and key[17]
            // below, so it needs at least 18 entries.
            System.arraycopy(source, 0, key, 0, key.size)
            state.index = 0
            while (state.index < data.size) {
                // Each pair of ints becomes four 16-bit chars, which are then rejoined into 32-bit
                // left and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffleKey(key)
                // On each round, left is XORed with that round's key word and then mixed. The
                // reflective result becomes the new right half and the old right half becomes
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.mix(state.left)
                    val next = reflective {
                        var method = ReflectionHelper.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                    val step = decodeStep + 17
                    decodeState = step % 128
                }
                // The last round's exchange is undone before the two final key words are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                val pair = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKey(key)
                // Four chars are written starting at index*2, so each input pair fills four output
                // slots. For example, two ints produce a four-char buffer.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // invoked method advances it.
                reflective {
                    var method = ReflectionHelper.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionHelper.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // The result keeps only the first length chars. For example, the suffix call passes
            // two ints and length 1, so four chars are decoded and one is kept.
            out[0] = String(chars, 0, length)
        }

        private fun decodeName(offset: Int, shift: Short, count: Byte, out: Array<Any?>) {
            // With the all-zero arguments used by transformKeyWord, index is 4, size is 1 and
            // current is 103. The loop then writes one byte and returns before it reads the table.
            var index = offset * 3 + 4
            val size = 1 - count * 3
            val table = nameTable
            var current = 103 - shift * 2
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                current = index + -size
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                position++
                if (position == size) {
                    out[0] = bytes.toString(Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value minus the next table entry, and the
                // bytes are turned into text as ISO-8859-1.
                current += -table!![index]
                index++
            }
        }
    }
}
