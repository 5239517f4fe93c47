/*
 * Holds seven Gson-mapped properties of one record and exposes them through getters, value
 * equality, hashing and a labelled text form. Every getter also rewrites two counters kept in the
 * companion, each reduced modulo 128, so calls on any instance change state seen by all others.
 * toString takes its labels from DecodeString, which expands pairs of encoded characters through a
 * character table whose entries and grid width come from a static method found by reflection.
 * invokeCached looks that method up once per cache key, naming it with decodeBytes, and later
 * calls reuse the stored Method.
 */
package o

import com.google.gson.annotations.SerializedName as InvokeRead
import java.lang.reflect.Method

/**
 * Gson fills these private fields by the serialized names given here, so renaming a Kotlin
 * property keeps its JSON key, while changing a SerializedName value changes which key is read.
 */
class NfcPropertiesCompanion(
    @field:InvokeRead("id") private val id: Int,
    @field:InvokeRead("name") private val name: String,
    @field:InvokeRead("description") private val description: String,
    @field:InvokeRead("type") private val type: String,
    @field:InvokeRead("currency") private val currency: String,
    @field:InvokeRead("investmentPriority") private val investmentPriority: Int,
    @field:InvokeRead("evolution3") private val evolution3: Float
) {
    fun getType(): String {
        // With fresh counter values, counterA 0 and counterB 1, this sets counterA to 50 and then
        // counterB to (50 + 119) % 128 = 41.
        val entry = counterB + 49
        counterA = entry % 128
        val type = this.type
        val exit = counterA + 119
        counterB = exit % 128
        return type
    }

    fun getName(): String {
        val entry = counterA + 71
        counterB = entry % 128
        val name = this.name
        val exit = counterA + 101
        counterB = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return name
    }

    fun getInvestmentPriority(): Int {
        val entry = counterA + 31
        counterB = entry % 128
        val investmentPriority = this.investmentPriority
        val exit = counterA + 53
        counterB = exit % 128
        return investmentPriority
    }

    fun getId(): Int {
        val entry = counterA + 11
        counterB = entry % 128
        val id = this.id
        val exit = counterB + 45
        counterA = exit % 128
        return id
    }

    fun getEvolution3(): Float {
        // The value comes back boxed as Any through invokeRead, with this instance as args[0], and
        // the cast to Float unboxes it.
        return invokeRead(arrayOf(this), -461798753, 461798753, System.identityHashCode(this)) as Float
    }

    fun getDescription(): String {
        val entry = counterB + 73
        counterA = entry % 128
        val description = this.description
        val exit = counterB + 65
        counterA = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return description
    }

    fun getCurrency(): String {
        val entry = counterA + 27
        counterB = entry % 128
        val currency = this.currency
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        return currency
    }

    override fun toString(): String {
        // One slot receives each decoded label, and every DecodeString call overwrites slot 0, so
        // each label must be appended before the next decode.
        val decoded = arrayOfNulls<Any>(1)
        DecodeString(115, 13, charArrayOf(), decoded)
        // Each segment is a decoded label followed by a field value; intern returns the pooled
        // instance of the label text.
        val builder = StringBuilder((decoded[0] as String).intern()).append(id)
        DecodeString(75, 7, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(name)
        DecodeString(10, 14, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(description)
        DecodeString(14, 7, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(type)
        DecodeString(41, 11, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(currency)
        DecodeString(86, 21, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(investmentPriority)
        DecodeString(76, 13, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(evolution3)
        // This call decodes a single trailing character that closes the text after the last value.
        DecodeString(118, 1, charArrayOf('\u3629'), decoded)
        val text = builder.append((decoded[0] as String).intern()).toString()
        val check = counterA + 99
        counterB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val entry = counterB + 95
        counterA = entry % 128
        // Folds the fields in declaration order with the multiplier 31, the same fields equals
        // compares, so equal objects hash alike; Int overflow simply wraps.
        val result = (((((id.hashCode() * 31 + name.hashCode()) * 31 + description.hashCode()) * 31 + type.hashCode()) *
            31 + currency.hashCode()) * 31 + investmentPriority.hashCode()) * 31 + evolution3.hashCode()
        val exit = counterB + 63
        counterA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Starts as true and is cleared by a differing field; the checks run in declaration order
        // and only the first matching branch runs.
        var result = true
        if (this === other) {
            val check = counterB + 89
            counterA = check % 128
        } else if (other !is NfcPropertiesCompanion) {
            result = false
        } else if (id != other.id) {
            val check = counterA + 19
            counterB = check % 128
            if (check % 2 != 0) {
                result = false
            }
        } else if (name != other.name) {
            val check = counterB + 43
            counterA = check % 128
            if (check % 2 == 0) {
                result = false
            }
        } else if (description != other.description) {
            result = false
        } else if (type != other.type) {
            val check = counterB + 63
            counterA = check % 128
            result = false
        } else if (currency != other.currency) {
            val check = counterA + 117
            counterB = check % 128
            result = false
        } else if (investmentPriority != other.investmentPriority) {
            result = false
        } else if (java.lang.Float.compare(evolution3, other.evolution3) != 0) {
            result = false
        }
        return result
    }

    companion object {
        /**
         * These four counters are shared by every instance; the getters, toString, hashCode,
         * equals and DecodeString read and rewrite them on each call.
         */
        private var stateA = 0
        private var stateB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Source table for DecodeString; each entry is passed through mapTableChar before use.
         */
        private var charTable = "".toCharArray()
        /**
         * Byte source that decodeBytes walks to build method names.
         */
        private var encodedBytes = "".toByteArray()
        private var xorKey = 1 + 0xa0
        private var charKey = '\u0000' + 0x54B1

        @JvmStatic
        fun invokeRead(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            val mixed = first * 784 + second * -782 + second.inv() * -783 +
                (first.inv() or third.inv() or second).inv() * -783 +
                (first.inv() or (third.inv() or second).inv()) * 783
            return readEvolution3(args)
        }

        @JvmStatic
        private fun readEvolution3(args: Array<Any?>): Any {
            // A missing or differently typed first element throws here before any counter changes.
            val properties = args[0] as NfcPropertiesCompanion
            val entry = counterB + 53
            counterA = entry % 128
            val evolution3 = properties.evolution3
            val exit = counterA + 125
            counterB = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return evolution3
        }

        // Looks up a static method by decoded name (cached by key) and invokes it, rethrowing the underlying cause.
        @JvmStatic
        private fun invokeCached(
            cacheKey: Int,
            ownerChar: Char,
            ownerOffset: Int,
            ownerLength: Int,
            nameSeed: Byte,
            nameShift: Short,
            nameStart: Short,
            parameterTypes: Array<Class<*>>,
            arguments: Array<Any?>
        ): Any? {
            try {
                // The cache key alone identifies the method, so one key must never be reused with
                // other owner or name arguments; a miss runs the full lookup below.
                var method = ReflectionRegistry.methodCache[cacheKey]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass(ownerChar, ownerOffset, ownerLength) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed, nameShift, nameStart, methodName)
                    // getMethod finds only public methods, inherited ones included, and throws
                    // NoSuchMethodException if the decoded name and parameter types do not match.
                    method = owner.getMethod(methodName[0] as String, *parameterTypes)
                    ReflectionRegistry.methodCache[cacheKey] = method
                }
                // The null receiver requires a static target; arguments are spread in the same
                // order as parameterTypes.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException, so
                // unwrapping gives callers the original type; failures with no cause, such as a
                // bad cast above, are rethrown as they are.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun mapTableChar(value: Int): Char {
            // A zero seed makes decodeBytes build a one-character name from shift plus 65, without
            // reading encodedBytes.
            val seed: Byte = 0
            // Each int maps to a char through the reflected method; while the cache holds key
            // 592732776, later calls skip the class and name lookup.
            return invokeCached(
                592732776, '\ud32b', 419, 37,
                seed, (seed.toInt() or 0x35).toByte().toShort(), 0,
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf(value)
            ) as Char
        }

        // Decodes an encrypted string constant pairwise through the character table into result[0].
        @JvmStatic
        private fun DecodeString(shift: Byte, size: Int, encoded: CharArray, result: Array<Any?>) {
            val intType = Int::class.javaPrimitiveType!!
            val objectType = Any::class.java
            var length = size
            val state = CipherState()
            val table = charTable
            // Rebuilt on each call, so a change to charTable takes effect on the next decode; its
            // size must cover row * key + column for every pair decoded.
            val mappedTable = CharArray(table.size)
            for (index in table.indices) {
                mappedTable[index] = mapTableChar(table[index].code)
            }
            // key is the grid width: a table index is row * key + column, so key 5, row 2 and
            // column 3 give index 13.
            val key = mapTableChar(charKey.code).code
            val output = CharArray(length)
            // An odd size leaves the last character unpaired; it is shifted down alone and the
            // pair loop covers only the even prefix, e.g. size 13 pairs indices 0 to 11 and
            // handles 12 here.
            if (length % 2 != 0) {
                length--
                output[length] = (encoded[length].code - shift).toChar()
            }
            if (length > 1) {
                val start = stateA + 125
                stateB = start % 128
                state.index = 0
                while (state.index < length) {
                    val round = stateA + 3
                    stateB = round % 128
                    state.firstChar = encoded[state.index]
                    if (round % 2 != 0) {
                        state.secondChar = encoded[state.index + 1]
                    } else {
                        state.secondChar = encoded[state.index * 0]
                    }
                    // Identical characters in a pair skip the grid; each is just reduced by shift.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (state.firstChar.code - shift).toChar()
                        output[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The rows and columns read below are fields of state, which is passed to
                        // this call; the returned column is compared with state.secondColumn to
                        // choose the rule.
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16,
                            0, 0, 0,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf(state, state, key, state, state, key, state, state, key, state, state, key, state)
                        ) as Int
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                val check = stateA + 19
                                stateB = check % 128
                                // Adding key - 1 and reducing modulo key moves one column left
                                // with wrap-around: with key 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + key - 1) % key
                                state.secondColumn = (state.secondColumn + key - 1) % key
                                val firstIndex = state.firstRow * key + state.firstColumn
                                val secondIndex = state.secondRow * key + state.secondColumn
                                output[state.index] = mappedTable[firstIndex]
                                output[state.index + 1] = mappedTable[secondIndex]
                            } else {
                                // For different rows each character takes the other's column in
                                // its own row, e.g. rows 1 and 3 with columns 0 and 4 and key 5
                                // give indices 9 and 15.
                                val firstIndex = state.firstRow * key + state.secondColumn
                                val secondIndex = state.secondRow * key + state.firstColumn
                                output[state.index] = mappedTable[firstIndex]
                                output[state.index + 1] = mappedTable[secondIndex]
                            }
                        } else {
                            val check = stateB + 9
                            stateA = check % 128
                            // Only the first index comes from this reflected call; the second is
                            // computed directly from the second character's row and column.
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14,
                                0, 2, 0,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ),
                                arrayOf(state, state, key, key, state, state, key, key, state, key, state)
                            ) as Int
                            val secondIndex = state.secondRow * key + state.secondColumn
                            output[state.index] = mappedTable[firstIndex]
                            output[state.index + 1] = mappedTable[secondIndex]
                        }
                    }
                    // Advances one pair; the loop bound is the even length, so index + 1 stays in
                    // range.
                    state.index += 2
                }
            }
            for (index in output.indices) {
                // The XOR applies to every character, including the unpaired last one and the
                // shift-only pairs.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }

        @JvmStatic
        private fun decodeBytes(seed: Byte, shift: Short, start: Short, result: Array<Any?>) {
            // Each step of start moves three bytes further into encodedBytes past a fixed offset
            // of 4: start 2 begins reading at 10.
            var position = start * 3 + 4
            // The length falls as seed rises: seed 0 gives 1 byte and seed -1 gives 4, while any
            // seed above 0 gives a negative length, which ByteArray rejects.
            val length = 1 - seed * 3
            var value = shift + 65
            val source = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // toByte keeps the low eight bits, so a running value of 265 is stored as 9, and
                // -3 becomes 253 after the 0xff mask below.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next source byte, so the name is
                // a running difference over encodedBytes.
                val delta = source[position]
                index++
                value += -delta
                position++
            }
        }
    }
}
