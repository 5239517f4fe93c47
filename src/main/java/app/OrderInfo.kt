/*
 * OrderInfo carries nine nullable order fields, each defaulting to null and tagged with a
 * DocumentProcessingUseCaseResult key that matches its property name. Its toString joins the field
 * values with label strings, and those labels are rebuilt on every call by two routines in the
 * companion object. The routines read tables and keys stored in companion fields. Along the way
 * they call single-character-named static helpers, which cachedMethod finds by reflection and
 * keeps in ReflectionCache so that later calls skip the class loading. readLoyalty gives static
 * access to loyaltyAvailable through an argument array.
 */
package app

import java.lang.reflect.Method
import o.DocumentProcessingUseCaseResult

/**
 * As a data class, its equals, hashCode, copy and componentN functions are generated from all nine
 * constructor properties, while toString below is written by hand.
 */
data class OrderInfo(
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "amount")
    val amount: String? = null,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "currency")
    val currency: String? = null,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "merchant")
    val merchant: String? = null,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "orderDescription")
    val orderDescription: String? = null,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "txnTimeStamp")
    val txnTimeStamp: String? = null,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "mdOrder")
    val mdOrder: String? = null,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "expireDate")
    val expireDate: Long? = null,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "uuid")
    val uuid: String? = null,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "loyaltyAvailable")
    val loyaltyAvailable: Boolean? = null
) {

    /**
     * Fields are appended in declaration order, each preceded by a label. A null field appears as
     * the text "null", because StringBuilder.append(Object) writes that for null. Every call
     * rebuilds each label, so this costs more than a plain concatenation.
     */
    override fun toString(): String {
        // intern returns the pooled instance, so equal labels from repeated calls share one String
        // object.
        return StringBuilder(tableText(127, byteArrayOf()).intern())
            .append(amount)
            .append(tableText(127, byteArrayOf()).intern())
            .append(currency)
            .append(bytesText(108, -26, 0, -2106607457, 2089797642).intern())
            .append(merchant)
            .append(tableText(127, byteArrayOf()).intern())
            .append(orderDescription)
            .append(bytesText(115, -22, 0, -2106607447, 2089797642).intern())
            .append(txnTimeStamp)
            .append(tableText(127, byteArrayOf()).intern())
            .append(mdOrder)
            .append(bytesText(-41, -24, 0, -2106607433, 2089797642).intern())
            .append(expireDate)
            .append(bytesText(-106, -30, 0, -2106607421, 2089797642).intern())
            .append(uuid)
            .append(tableText(127, byteArrayOf()).intern())
            .append(loyaltyAvailable)
            .append(bytesText(91, -36, 0, -2106607415, 2089797639).intern())
            .toString()
    }

    companion object {

        /**
         * It is XORed with long-widened table entries and keys and then truncated to Int, Byte or
         * Short, so only its low bits ever affect a result.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * decodeMethodName reads these as successive deltas, but only when the name it builds has
         * more than one character.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Source for decodeFromTable: each entry is passed through a reflected helper into a fresh
         * copy, and this array itself is never modified.
         */
        private val charTable: CharArray? = charArrayOf()

        /**
         * Passed to a reflected helper on each decodeFromTable call, and the result is subtracted
         * from every looked-up char.
         */
        private val charKey = -1975575455

        /**
         * While this is true, decodeFromTable returns from its byte-array branch and never reaches
         * the other two.
         */
        private val useByteInput = true

        /**
         * When false, decodeFromTable reads int indexes; when true, it reads chars.
         */
        private val useCharInput = true

        /**
         * Combined with the caller's position by a reflected helper to choose the entry that holds
         * the length, and XORed with MASK to offset the starting read position.
         */
        private val bytePosition = -1999738817

        private val byteKey = -178376837

        private val byteSeed = 1982732156

        /**
         * When this is non-null, decodeFromBytes reads lengths and chars from it.
         */
        private val byteTable: ByteArray? = byteArrayOf()

        /**
         * decodeFromBytes reads this only on the paths where byteTable is null.
         */
        private val shortTable: ShortArray? = null

        /**
         * Throws IndexOutOfBoundsException on an empty array and ClassCastException if element 0
         * is not an OrderInfo.
         */
        private fun loyaltyAvailableOf(o: Array<Any?>): Boolean? = (o[0] as OrderInfo).loyaltyAvailable

        @JvmStatic
        fun readLoyalty(obj: Array<Any?>, i: Int, i2: Int, i3: Int): Any? = loyaltyAvailableOf(obj)

        /**
         * decodeFromTable writes its result into slot 0 of the one-element array. indexes and
         * chars are passed as null, so only its byte-array branch can complete.
         */
        private fun tableText(offset: Int, bytes: ByteArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(null, offset, null, bytes, out)
            return out[0] as String
        }

        /**
         * Same out-parameter pattern, with every argument forwarded unchanged to decodeFromBytes.
         */
        private fun bytesText(key: Byte, start: Int, shift: Short, position: Int, seed: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeFromBytes(key, start, shift, position, seed, out)
            return out[0] as String
        }

        /**
         * Looks up a static method through the shared reflection cache, loading its class
         * and decoding its name on the first use.
         */
        private fun cachedMethod(
            key: Int,
            marker: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>?
        ): Method {
            // The Int key alone identifies the cache entry, so the same key must always be used
            // with the same class and name arguments.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                val owner = ReflectionCache.loadClass(marker, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // With seed and lengthSeed both 0, the name is exactly one character derived from
                // nameSeed.
                decodeMethodName(0, nameSeed, 0, name)
                // getMethod finds only public methods. Every caller invokes the result with a null
                // receiver, so the method found must be static.
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * Builds a string by reading the char table at reversed input indexes, shifted by [offset]
         * and reduced by a key derived at runtime.
         */
        private fun decodeFromTable(indexes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, o: Array<Any?>) {
            // Holds index and length so that the reflected advance helper can update the loop
            // counter in place.
            val state = CharDecodeState()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val value = source[index]
                    decoded[index] = try {
                        cachedMethod(678113782, '\u0000', 456, 37, 9, Int::class.javaPrimitiveType)
                            .invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original exception to callers.
                        throw e.cause ?: e
                    }
                    index++
                }
                table = decoded
            } else {
                table = source
            }

            val key = try {
                cachedMethod(1899903855, '\u0000', 1410, 37, 10, Int::class.javaPrimitiveType)
                    .invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front. With three bytes, result[0] uses bytes[2] and
                    // result[2] uses bytes[0]. Each char is table[b + offset] minus key, and an
                    // out-of-range sum throws.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // the looked-up method advances the state
                    try {
                        // state.index is not incremented in this loop. The same state object is
                        // passed as both arguments, and the loop ends only because the helper
                        // moves index forward.
                        cachedMethod(-1584789702, '\u0000', 1597, 19, 13, Any::class.java, Any::class.java)
                            .invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                o[0] = String(result)
                return
            }

            if (!useCharInput) {
                state.length = indexes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte branch, offset is subtracted from the index here, and the
                    // counter is advanced locally.
                    result[state.index] = (table!![indexes[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                o[0] = String(result)
                return
            }

            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Each char's code minus offset selects the table entry.
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                // the looked-up method advances the state
                try {
                    cachedMethod(-1584789702, '\u0000', 1597, 19, 13, Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            o[0] = String(result)
        }

        /**
         * Builds a string where each char is derived from the previous one and a masked table value.
         */
        private fun decodeFromBytes(key: Byte, start: Int, shift: Short, position: Int, seed: Int, o: Array<Any?>) {
            // Tracks the read position, the count of chars produced, and the current and previous
            // chars.
            val state = ByteDecodeState()
            val stringBuilder = StringBuilder()
            val mixKey = byteKey
            // A result of -1 means the length must be read from a table instead of taken from this
            // result.
            var count = try {
                cachedMethod(-2013912985, '\u3a43', 1518, 41, 8, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, start, mixKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useTable = count == -1

            if (useTable) {
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val value = table[index]
                        decoded[index] = try {
                            cachedMethod(26780931, '\u0000', 2057, 20, 6, Int::class.javaPrimitiveType)
                                .invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    table = decoded
                }
                // Both sums are truncated to Byte or Short, so a table-derived count lies in
                // -128..127 or the Short range.
                count = if (table != null) {
                    val tableIndex = try {
                        cachedMethod(-2013912985, '\u3a43', 1518, 41, 8, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, position, bytePosition) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteTable!![tableIndex].toLong() xor MASK).toInt().toByte() +
                        (byteKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(bytePosition.toLong() xor MASK).toInt() + position].toLong() xor MASK).toInt().toShort() +
                        (byteKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less leaves the builder empty, and the result is an empty string.
            if (count > 0) {
                // Example: with position 10 and count 4, end is 12, so reading starts at the
                // masked bytePosition plus 12, plus 1 on the table path.
                val end = position + count - 2
                val shifted = (bytePosition.toLong() xor MASK).toInt() + end
                val extra = if (useTable) 1 else 0
                state.position = extra + shifted
                val seedValue = byteSeed
                // The helper gets the shared state, seed, byteSeed and builder. The returned
                // builder then receives state.current, which forms the first char.
                val started = try {
                    cachedMethod(
                        -225920088, '\u0000', 2057, 20, 0,
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    ).invoke(null, state, seed, seedValue, stringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (started as StringBuilder).append(state.current)
                // Each later char is built on the previous one, so this seeding must happen before
                // the loop.
                state.previous = state.current

                val table = byteTable
                val masked: ByteArray?
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                    masked = decoded
                } else {
                    masked = table
                }
                // fromTable depends only on whether byteTable is null, and the loop below rereads
                // and masks byteTable entries itself.
                val fromTable = masked != null

                state.count = 1
                // Runs count - 1 times because the first char was already appended, giving count
                // chars in total.
                while (state.count < count) {
                    if (fromTable) {
                        // Each char is ((masked entry + shift) xor key) plus the previous char's
                        // code. The post-decrement walks the table backwards.
                        state.current = ((((byteTable!![state.position--].toLong() xor MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor key.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor key.toInt()) + state.previous.code).toChar()
                    }
                    stringBuilder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            o[0] = stringBuilder.toString()
        }

        /**
         * Decodes a short method name used for the reflective lookups.
         */
        private fun decodeMethodName(seed: Short, adjust: Byte, lengthSeed: Byte, o: Array<Any?>) {
            // Starting at -1 lets the first increment write slot 0.
            var index = -1
            var source = 4 - seed * 3
            val bytes = nameBytes
            // Example: lengthSeed 0 gives size 1 and lengthSeed 2 gives size 7.
            val size = lengthSeed * 3 + 1
            var value = 110 - adjust
            val result = ByteArray(size)
            val last = size - 1
            // With no delta table, the first value is mirrored against last and the read start
            // moves up by one.
            if (bytes == null) {
                value = last + -value
                source++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // The check comes before reading the next delta, so a one-character name never
                // touches nameBytes.
                if (index == last) {
                    // Bytes are widened as unsigned values 0..255, so each char keeps the byte's
                    // full range.
                    o[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following char is the previous value minus the next delta from nameBytes.
                value += -bytes!![source]
                source++
            }
        }
    }
}
