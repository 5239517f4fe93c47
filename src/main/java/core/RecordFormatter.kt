/*
 * Builds one line of text describing an entry record: describe() reads fields from holder.record()
 * in a fixed order and puts a decoded label before each one. The labels come from two private
 * decoders, which return their result in out[0] of a one-element array. Each decoder drives a
 * per-call state object through static methods looked up reflectively and cached in
 * ReflectionRegistry.methodCache under integer keys. The companion's counters and two long keys
 * are shared by every call.
 */
package core

import java.lang.reflect.Method

class RecordFormatter {
    companion object {
        /**
         * Each counter update takes the value modulo 128, so assigned values stay in 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        private var formatCounter = 0
        private var formatCounterNext = 1

        // Decodes an obfuscated string; every char and every step goes through a reflectively resolved method.
        private fun decodeWithSeed(encoded: CharArray, seed: Int, out: Array<Any?>) {
            // The state carries the seed and the cursor, and the reflective calls get it as both
            // object arguments; nothing in this method advances state.position, so each loop ends
            // only if the method invoked after each char moves it forward.
            val state = CharDecodeState()
            state.seed = seed
            val values = LongArray(encoded.size)
            state.position = 0
            while (state.position < encoded.size) {
                // The index is captured before the call so the result lands where the char was
                // read, even though the call may move state.position.
                val index = state.position
                val c = encoded[state.position]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is resolved only when its key is missing from the cache, then
                    // stored for later calls; any Throwable is rethrown as its cause when one
                    // exists, which unwraps reflection wrapper exceptions.
                    var method = ReflectionRegistry.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1402162071, method)
                    }
                    // A null receiver means a static method, and its result must be a Long or the
                    // cast throws.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is XORed with charKey combined with a fixed constant before it is
                // stored.
                values[index] = value xor (charKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass turns each long into a char by keeping only its low 16 bits (toInt,
            // then toChar).
            val decoded = CharArray(values.size)
            // The cursor is reset so the same advance method can walk the array a second time.
            state.position = 0
            while (state.position < encoded.size) {
                counterB = (counterA + 5) % 128
                decoded[state.position] = values[state.position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val text = String(decoded)
            counterB = (counterA + 97) % 128
            // The function returns Unit, so the text reaches the caller only through out[0].
            out[0] = text
        }

        /**
         * charKey is read by decodeWithSeed, and blockKey by decodeXorKeys, both in prepare and
         * once per char.
         */
        private var charKey = -3661506792303620769L
        private var blockKey = 7890183253930087823L

        // Decodes an obfuscated string whose first four chars seed the mixing; the rest is the result.
        private fun decodeXorKeys(encoded: CharArray, variant: Int, out: Array<Any?>) {
            // data holds the cursor (position) and offset, and the invoked methods get it as both
            // arguments.
            val data = MRTDData()
            val decoded = MRTDData.prepare(blockKey xor 0xc2633718d77256e4uL.toLong(), encoded, variant)
            // The first four chars act as a repeating mask, so the scan starts at index 4.
            data.position = 4
            counterB = (counterA + 49) % 128
            while (data.position < decoded.size) {
                counterA = (counterB + 109) % 128
                // offset is the char's index within the result; for example, position 9 gives
                // offset 5 and is mixed with decoded[1].
                data.offset = data.position - 4
                val index = data.position
                // position % 4 is always below 4 and writes start at index 4, so the mask chars
                // are read before anything overwrites them.
                val mixed = (decoded[data.position].code xor decoded[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = blockKey
                val decodedChar: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionRegistry.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1783642377, method)
                    }
                    // The invoked method turns the mixed value, the offset and blockKey into a
                    // Char, which replaces the char in place.
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = data
                    args[0] = data
                    // As in decodeWithSeed, the loop ends only if this call advances
                    // data.position.
                    var method = ReflectionRegistry.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The four mask chars are dropped from the result; if prepare returned fewer than four
            // chars, the count is negative and the String constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)

        }

        /**
         * Concatenates a label and then a field for each of identifier, a dispatched value,
         * status, type, origin, category, status again, version, source, reference, a second
         * dispatched value and details, calling holder.record() again for each field.
         */
        @JvmStatic
        fun describe(holder: EntryHolder): String {
            val chars0 = charArrayOf()
            val out0 = arrayOfNulls<Any>(1)
            decodeWithSeed(chars0, 23813, out0)
            // intern() returns the pooled instance of each decoded label.
            var result = (out0[0] as String).intern()
            result += holder.record().identifier()
            val chars1 = charArrayOf()
            val out1 = arrayOfNulls<Any>(1)
            decodeWithSeed(chars1, 5501, out1)
            result += (out1[0] as String).intern()
            val entry = holder.record()
            // dispatch receives the entry in an array, a pair of int codes and the entry's
            // identity hash; a null result is appended as the text "null".
            result += EntryRecord.dispatch(
                arrayOf<Any?>(entry),
                1870579061,
                -1870579061,
                System.identityHashCode(entry)
            ) as String?
            val chars2 = charArrayOf()
            val out2 = arrayOfNulls<Any>(1)
            // This seed is used again before the second status field, so both status fields get
            // the same label call.
            decodeWithSeed(chars2, 31883, out2)
            result += (out2[0] as String).intern()
            result += holder.record().status()
            val chars3 = charArrayOf()
            val out3 = arrayOfNulls<Any>(1)
            decodeWithSeed(chars3, 48757, out3)
            result += (out3[0] as String).intern()
            result += holder.record().type()
            val chars4 = charArrayOf()
            val out4 = arrayOfNulls<Any>(1)
            decodeWithSeed(chars4, 15887, out4)
            result += (out4[0] as String).intern()
            result += holder.record().origin()
            val chars5 = charArrayOf()
            val out5 = arrayOfNulls<Any>(1)
            // Some labels use decodeXorKeys with variant 1 instead of a seeded decodeWithSeed
            // call.
            decodeXorKeys(chars5, 1, out5)
            result += (out5[0] as String).intern()
            result += holder.record().category()
            val chars6 = charArrayOf()
            val out6 = arrayOfNulls<Any>(1)
            decodeWithSeed(chars6, 31883, out6)
            result += (out6[0] as String).intern()
            result += holder.record().status()
            val chars7 = charArrayOf()
            val out7 = arrayOfNulls<Any>(1)
            decodeWithSeed(chars7, 13807, out7)
            result += (out7[0] as String).intern()
            result += holder.record().version()
            val chars8 = charArrayOf()
            val out8 = arrayOfNulls<Any>(1)
            decodeXorKeys(chars8, 1, out8)
            result += (out8[0] as String).intern()
            result += holder.record().source()
            val chars9 = charArrayOf()
            val out9 = arrayOfNulls<Any>(1)
            decodeWithSeed(chars9, 52627, out9)
            result += (out9[0] as String).intern()
            result += holder.record().reference()
            val chars10 = charArrayOf()
            val out10 = arrayOfNulls<Any>(1)
            decodeXorKeys(chars10, 1, out10)
            result += (out10[0] as String).intern()
            val entry1 = holder.record()
            // The second dispatched value uses a different pair of codes on a freshly fetched
            // record.
            result += EntryRecord.dispatch(
                arrayOf<Any?>(entry1),
                -921381734,
                921381735,
                System.identityHashCode(entry1)
            ) as String?
            val chars11 = charArrayOf()
            val out11 = arrayOfNulls<Any>(1)
            decodeXorKeys(chars11, 1, out11)
            result += (out11[0] as String).intern()
            result += holder.record().details()
            // formatCounterNext is set to (formatCounter + 1) modulo 128 after the text is built,
            // and the returned string does not depend on it.
            val next = formatCounter + 1
            formatCounterNext = next % 128
            return result
        }
    }
}
