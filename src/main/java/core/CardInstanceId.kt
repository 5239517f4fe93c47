/*
 * Wraps a card instance's id string as a value whose equality and hash follow that string, and
 * whose text form puts a prefix and a suffix around the id, both built at run time. decodeString
 * builds these pieces. It maps a char table through a method found by reflection, subtracts a
 * shift taken from decodeInt, and reads key arrays from the end. Each reflective method is built
 * once and kept in ReflectionCache under an integer key. The companion's counters are plain shared
 * fields, changed on nearly every call, and their parity picks branches.
 */
package core

import java.lang.reflect.Method

/**
 * equals, hashCode and toString read only this private string, so two ids made from the same text
 * behave as one value.
 */
class CardInstanceId(private val cardInstanceUUId: String) {

    override fun toString(): String {
        val id = cardInstanceUUId
        val prefix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), prefix)
        // The cast assumes decodeString put a String in slot 0; intern returns the pooled copy of
        // that prefix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(id)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-106), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The counter moves only after the text is built, so an exception during decoding leaves
        // it unchanged.
        flowCounter = (flowSeed + 57) % 128
        return result
    }

    override fun hashCode(): Int {
        val step = flowSeed + 97
        flowCounter = step % 128
        // The result is the id string's own hash, which matches equals: two ids built from the
        // same text get the same hash.
        val hash = cardInstanceUUId.hashCode()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        // The identity check comes first. After it, an object of another type gives false, and
        // otherwise the two id strings are compared.
        if (this === other) {
            flowCounter = (flowSeed + 77) % 128
            return true
        }
        if (other !is CardInstanceId) {
            val step = flowSeed + 25
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (cardInstanceUUId == other.cardInstanceUUId) {
            flowCounter = (flowSeed + 13) % 128
            return true
        }
        flowSeed = (flowCounter + 23) % 128
        return false
    }
    companion object {
        // Counters whose parity steers the branches below.
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1
        private var flowSeed: Int = 0
        private var flowCounter: Int = 1

        private val nameTable: ByteArray = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        private var charShiftKey: Int = -1975575551
        private var useCharKeys: Boolean = true
        private var useByteKeys: Boolean = true

        // Takes the method cached under the key, building and caching it on a miss.
        private fun lookupMethod(key: Int, build: () -> Method): Method {
            // A missing entry reads as null and causes the build; storing the result lets later
            // calls skip the reflective lookup.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = build()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * The result goes into out[0] instead of being returned. If useByteKeys is set, byteKeys
         * is used; if not, charKeys when useCharKeys is set; otherwise keys. Each key plus or
         * minus offset indexes the mapped table. For example, byte key -106 with offset 127 reads
         * mapped[21].
         */
        private fun decodeString(keys: IntArray?, offset: Int, charKeys: CharArray?, byteKeys: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val chars = charTable
            val mapped: CharArray?
            if (chars != null) {
                decodeCounter = (decodeSeed + 63) % 128
                val length = chars.size
                val result = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeCounter + 13
                    decodeSeed = step % 128
                    result[index] = try {
                        lookupMethod(678113782) {
                            val nameOut = arrayOfNulls<Any>(1)
                            val cls = ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>
                            decodeSegment(-1, 0, 0, nameOut)
                            cls.getMethod(nameOut[0] as String, Int::class.java)
                        }.invoke(null, chars[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the original error is rethrown through its
                        // cause.
                        throw e.cause ?: e
                    }
                    // An even step keeps the index in place.
                    if (step % 2 != 0) {
                        index++
                    }
                }
                mapped = result
            } else {
                mapped = null
            }
            // The shift is computed once per call and taken from every mapped char.
            val charShift = decodeInt(charShiftKey)
            if (useByteKeys) {
                // The byte branch needs non-null byteKeys and a mapped table; a null value here
                // throws at once.
                state.length = byteKeys!!.size
                val result = CharArray(state.length)
                state.index = 0
                decodeCounter = (decodeSeed + 109) % 128
                while (state.index < state.length) {
                    // Reversed read: position i of the result uses the key at length - 1 - i, so
                    // the last key gives the first char.
                    result[state.index] = (
                            mapped!![byteKeys[state.length - 1 - state.index] + offset].code - charShift
                            ).toChar()
                    advanceState(state)
                }
                out[0] = String(result)
            } else if (useCharKeys) {
                state.length = charKeys!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (mapped!![charKeys[state.length - 1 - state.index].code
                            - offset].code - charShift).toChar()
                    advanceState(state)
                }
                out[0] = String(result)
            } else {
                state.length = keys!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeSeed + 43
                    decodeCounter = step % 128
                    if (step % 2 == 0) {
                        result[state.index] = (mapped!![keys[state.length - 1 - state.index]
                                - offset].code - charShift).toChar()
                        state.index++
                    } else {
                        result[state.index] =
                            (mapped!![keys[(state.length shl 0) * state.index] * offset].code shl charShift).toChar()
                        state.index = state.index shr 1
                    }
                }
                out[0] = String(result)
            }
        }

        /**
         * Passes key to a cached static method that takes an int and returns its Int result;
         * errors thrown inside are rethrown as their cause.
         */
        private fun decodeInt(key: Int): Int {
            try {
                return lookupMethod(1899903855) {
                    val nameOut = arrayOfNulls<Any>(1)
                    val cls = ReflectionCache.lookupClass('\u0000', 1410, 37) as Class<*>
                    decodeSegment(-1, 0, 1, nameOut)
                    cls.getMethod(nameOut[0] as String, Int::class.java)
                }.invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode state on by one step.
        private fun advanceState(state: DecodeState) {
            try {
                lookupMethod(-1584789702) {
                    val nameOut = arrayOfNulls<Any>(1)
                    val cls = ReflectionCache.lookupClass('\u0000', 1597, 19) as Class<*>
                    decodeSegment(-1, 0, nameTable.size.toByte().toShort(), nameOut)
                    // The method found here takes two Object parameters, and the same state object
                    // is passed as both.
                    cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeSegment(length: Int, offset: Int, key: Short, out: Array<Any?>) {
            // The first byte written is 101 - key.
            var value = 101 - key
            val table: ByteArray? = nameTable
            // The output has offset * 3 + 1 chars. With offset 0 only one byte is written and the
            // loop returns before the table is read.
            val size = offset * 3 + 1
            var position = length + 4
            val target = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no table, the start value also drops by length + 4.
            if (table == null) {
                value += -position
            }
            while (true) {
                target[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes the char of its unsigned value.
                    out[0] = String(CharArray(size) { (target[it].toInt() and 0xff).toChar() })
                    return
                }
                // Table reads begin at index length + 5, because position is increased before each
                // read; each later byte is the previous one minus the table byte.
                val b = table!![position]
                index++
                value += -b
            }
        }
    }
}
