/*
 * Holds a list of string parts with a label, giving value equality and a hash over both fields and
 * a text form built from three decoded fragments placed around the list and the label. toString
 * calls decodeString three times; decodeString builds a character table from encodedChars, then
 * maps the input pairs through it, using methods looked up by reflection and kept in
 * ReflectionCache. decodeName supplies the names of those methods from encodedData. The decoders
 * share the companion's fields but keep no state between calls.
 */
package app

import java.lang.reflect.Method

class LabeledParts(
    val parts: List<String>,
    val label: String
) {
    /**
     * Each fragment comes back through a one-slot array, and the result reads fragment, parts,
     * fragment, label, fragment.
     */
    override fun toString(): String {
        val list = this.parts
        val headOut = arrayOfNulls<Any>(1)
        decodeString(33, 28, charArrayOf(), headOut)
        // The list is appended through StringBuilder.append(Any), so it shows in the list's own
        // toString form.
        val stringBuilder = StringBuilder((headOut[0] as String).intern()).append(list)
        val middleOut = arrayOfNulls<Any>(1)
        decodeString(10, 7, charArrayOf(), middleOut)
        stringBuilder.append((middleOut[0] as String).intern()).append(this.label)
        val tailOut = arrayOfNulls<Any>(1)
        decodeString(119, 1, charArrayOf('\u362a'), tailOut)
        return stringBuilder.append((tailOut[0] as String).intern()).toString()
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike; for example, partsHash 2
     * and labelHash 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        // 1. Get the hashCode of the parts list
        val partsHash = parts.hashCode()

        // 2. Get the hashCode of the label string
        val labelHash = label.hashCode()

        // 3. Combine them to generate the overall hash
        return (partsHash * 31) + labelHash
    }

    override fun equals(other: Any?): Boolean {
        // 1. Are they the same instance?
        if (this === other) return true

        // 2. Is the object a different class (or null)?
        if (other !is LabeledParts) return false

        // 3. Cast the object and compare fields
        if (this.parts != other.parts) return false
        // Both comparisons use ==, so the list is compared element by element and the label by
        // content.
        if (this.label != other.label) return false

        // 4. If all fields match, they are equal
        return true
    }

    companion object {
        private val encodedData = byteArrayOf()
        private val keySeed = 115

        private var encodedChars: CharArray? = CharArray(0)
        private var keyChar = '\u54b1'

        // Builds the string for the given input and stores it in out[0].
        private fun decodeString(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            try {
                val state = DecodeState()

                // Each stored character is passed through a reflected one-int method to form the
                // lookup table used by the pair cases below.
                val source = encodedChars
                val table: CharArray?
                if (source != null) {
                    val converted = CharArray(source.size)
                    for (index in source.indices) {
                        // The Method is cached under a fixed key, so the class load and name
                        // lookup happen only on the first use.
                        var converter: Any? = ReflectionCache.methodCache[592732776]
                        if (converter == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            converter = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[592732776] = converter
                        }
                        converted[index] = (converter as Method).invoke(null, source[index].code) as Char
                    }
                    table = converted
                } else {
                    table = source
                }

                // Shares cache key 592732776 with the loop above, so the same method turns keyChar
                // into keyCode, the table's row width.
                var keyConverter: Any? = ReflectionCache.methodCache[592732776]
                if (keyConverter == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    keyConverter = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = keyConverter
                }
                val keyCode = ((keyConverter as Method).invoke(null, keyChar.code) as Char).code

                var count = length
                val res = CharArray(count)
                // With an odd length, the last character is handled alone by subtracting key,
                // leaving an even count for the pair loop.
                if (count % 2 != 0) {
                    count--
                    res[count] = input[count] - key.toInt()
                }
                if (count > 1) {
                    state.pos = 0
                    while (state.pos < count) {
                        state.c1 = input[state.pos]
                        state.c2 = input[state.pos + 1]

                        // Two equal characters skip the table and are each shifted down by key.
                        if (state.c1 != state.c2) {
                            var firstLookup: Any? = ReflectionCache.methodCache[-40273166]
                            if (firstLookup == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0x35, 0, name)
                                firstLookup = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = firstLookup
                            }
                            // The reflected call receives the shared DecodeState several times and
                            // is expected to fill its x1, y1, x2 and y2 coordinates for the pair.
                            val firstIndex = (firstLookup as Method).invoke(
                                null, state, state, keyCode, state, state, keyCode,
                                state, state, keyCode, state, state, keyCode, state
                            ) as Int

                            if (firstIndex == state.y1) {
                                var secondLookup: Any? = ReflectionCache.methodCache[2034981593]
                                if (secondLookup == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val offset = (-encodedData[1]).toByte().toInt()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, offset, 0, name)
                                    secondLookup = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = secondLookup
                                }
                                val secondIndex = (secondLookup as Method).invoke(
                                    null, state, state, keyCode, keyCode, state, state,
                                    keyCode, keyCode, state, keyCode, state
                                ) as Int
                                // Table positions are column + keyCode * row; with keyCode 5, y1 2
                                // and y2 3 the index is 2 + 5 * 3 = 17.
                                val c3 = state.y1 + (keyCode * state.y2)
                                res[state.pos] = table!![secondIndex]
                                res[state.pos + 1] = table[c3]
                            } else if (state.x2 == state.y2) {
                                state.x1 = (state.x1 + keyCode - 1) % keyCode
                                state.y1 = (state.y1 + keyCode - 1) % keyCode
                                val c2 = state.x1 + (keyCode * state.x2)
                                val c4 = state.y1 + (keyCode * state.y2)
                                res[state.pos] = table!![c2]
                                res[state.pos + 1] = table[c4]
                            } else {
                                val c2 = state.y1 + (keyCode * state.x2)
                                val c4 = state.x1 + (keyCode * state.y2)
                                res[state.pos] = table!![c2]
                                res[state.pos + 1] = table[c4]
                            }
                        } else {
                            res[state.pos] = state.c1 - key.toInt()
                            res[state.pos + 1] = state.c2 - key.toInt()
                        }
                        state.pos += 2
                    }
                }

                // Every output character, including the odd trailing one, is XORed with 0x359a as
                // the final step.
                for (index in res.indices) res[index] = (res[index].code xor 0x359a).toChar()

                out[0] = String(res)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
        }

        // Builds a method name from encodedData and stores it in out[0].
        private fun decodeName(start: Byte, offset: Int, halfLength: Byte, out: Array<Any?>) {
            var position = 4 - start * 2
            val size = halfLength * 2 + 1
            val data: ByteArray? = encodedData
            var value = 118 - offset
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // A null data array raises the starting value by last and moves the read position
            // forward by one.
            if (data == null) {
                index = 0
                value = last + value
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same 0 to 255 code.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data!![position]
                index++
                value += step
                position++
            }
        }
    }
}
