/*
 * Holds a single documentLink string and is marked with Parceler's @Parcel annotation, and the
 * generated wrapper serialises it as that one string. toString joins a decoded prefix, the link
 * and a decoded suffix. The companion's decode maps index arrays to characters through a key
 * table. Both the table entries and a subtracted shift come from cached reflective static calls.
 * initKeys runs from the companion's init before any toString call; it fills keyChars and keySeed
 * and sets the flags that choose which index array decode reads.
 */
package ro.fenbeto.businessmodel.loans.model

import java.lang.reflect.Method
import org.parceler.Parcel
import support.DecodeState
import support.ReflectionCache

@Parcel
data class LoanOriginationContractualDocsModel(val documentLink: String) {


    companion object {
        /**
         * Source table. Each entry is passed through a reflective single-int method before decode
         * uses it.
         */
        private var keyChars: CharArray? = null
        /**
         * Passed to a reflective method whose Int result is subtracted from every decoded
         * character.
         */
        private var keySeed = 0
        private var useCharIndices = false
        /**
         * Checked before useCharIndices, so when both are set the byte branch wins.
         */
        private var useByteIndices = false
        private val nameBytes = byteArrayOf()

        init {
            initKeys()
        }

        /**
         * Returns a new instance with an empty documentLink on every call.
         */
        fun empty() = LoanOriginationContractualDocsModel(
            ""
        )

        private fun initKeys() {
            keyChars = charArrayOf()
            keySeed = -1975575398
            useCharIndices = true
            useByteIndices = true
        }

        // Builds a string from reversed index arrays, looking the characters up in a reflectively transformed key table.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val source = keyChars
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                var position = 0
                while (position < source.size) {
                    table[position] = invokeCached(678113782, 456, 37, {
                        val first = (nameBytes[2] + 1).toByte()
                        val third = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, first, third.toInt(), name)
                        name[0] as String
                    }, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), source[position].code) as Char
                    position++
                }
            } else {
                table = source
            }
            // Computed once per decode call, even when the index array is empty.
            val shift = invokeCached(1899903855, 1410, 37, {
                val first = (nameBytes[2] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, first, (first + 3).toByte().toInt(), name)
                name[0] as String
            }, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), keySeed) as Int
            // The ints branch is reached only when both flags are false; initKeys sets both to
            // true.
            if (useByteIndices) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Indices are read from the end, so the output is reversed. For bytes [x, y],
                    // result[0] comes from y. A byte of -5 with offset 127 selects table[122].
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advance(state)
                }
                out[0] = String(result)
            } else if (useCharIndices) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The char branch subtracts offset instead of adding it, unlike the byte
                    // branch.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                out[0] = String(result)
            } else {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    // This branch increments the index directly, while the other two depend on
                    // advance.
                    state.index++
                }
                out[0] = String(result)
            }
        }

        // Moves the decode state on to the next position through a reflectively resolved method.
        private fun advance(state: DecodeState) {
            invokeCached(-1584789702, 1597, 19, {
                val first = (nameBytes[2] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, first, first.toInt(), name)
                name[0] as String
            }, arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state)
        }

        // Resolves a static method once, caches it under the key and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                var method = ReflectionCache.cache.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                    method = owner.getMethod(name(), *parameterTypes)
                    ReflectionCache.cache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            // Builds second * 2 + 1 bytes, starting from third + 97. The first nameBytes entry
            // subtracted is at index 4 - first * 4, because position is incremented before each
            // read.
            val length = second * 2 + 1
            var position = 3 - first * 4
            val data = nameBytes
            var value = third + 97
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // every byte becomes the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -data[position]
                index = next
            }
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The prefix comes from an empty byte array and the suffix from a single byte, both with
        // offset 127. The two results are interned and placed around documentLink.
        decode(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(documentLink)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-105), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
