/*
 * Builds an HC128Engine from the string attributes of an EngineConfig, looking entries up under
 * keys that are produced at run time by two character decoders. The decoders turn each encoded
 * character through static methods found by reflection, cache each Method in
 * ReflectionCache.methodCache by an integer id, and then rotate or reverse the result.
 * createEngine is the entry point: it reads several attributes, serializes the map three ways
 * (whole, nested, conditional) and passes seven strings to the engine. The two counter pairs are
 * updated mod 128 on most paths, and their parity picks between branches.
 */
package o

import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

object ConfigReader {
    /**
     * Step values that decodeAsciiString subtracts from its running byte; because it is non-null,
     * that method takes the branch that starts reading at the accumulate offset.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    private val nameSeed: Int = 223
    /**
     * Shared counter pair for the decoders; each update is a sum taken mod 128, so both stay in
     * 0..127.
     */
    private var decodeToggle: Int = 0
    private var decodeCounter: Int = 1
    /**
     * Shared counter pair for the JSON helpers and createEngine; a sum of one plus a constant is
     * stored into the other mod 128, and the parity of that sum selects a branch.
     */
    private var flowCounter: Int = 0
    private var flowToggle: Int = 1
    /**
     * Passed with every character to the reflected mapping method in decodeChars.
     */
    private var charKey: Int = 661538655
    /**
     * XORed with a fixed mask in decodeString to form the mask applied to each reflected long
     * result.
     */
    private var longKey: Long = -3902149324469230863L

    /**
     * Hands args straight to serializeMap; the three int parameters only feed the discarded
     * expression, so they have no effect on the result.
     */
    @JvmStatic
    fun buildPayload(args: Array<Any?>, obj: Int, obj1: Int, currentTime: Int): Any {
        // Result is never used.
        val mixed = obj * -1975 + obj1 * 989 + ((obj.inv() or obj1).inv() or currentTime) * 988 +
            ((obj1.inv() or obj).inv() or (currentTime.inv() or obj).inv()) * -1976 +
            ((obj.inv() or obj1).inv() or (obj1.inv() or currentTime).inv() or (currentTime.inv() or obj1).inv()) * 988
        return serializeMap(args)
    }

    /**
     * Decodes in two passes: first each character code goes through a reflected static method that
     * also receives the shared state and returns a long, then each long is narrowed to a char; the
     * string is written to out[0].
     */
    private fun decodeString(encoded: CharArray, seed: Int, out: Array<Any?>) {
        val state = LongDecodeState()
        state.seed = seed
        val orig = LongArray(encoded.size)
        state.index = 0
        while (state.index < encoded.size) {
            val index = state.index
            val ch = encoded[state.index]
            val value: Long
            try {
                // A Method is resolved only on a cache miss and reused after that, so every call
                // with the same id invokes the same target.
                var method = ReflectionCache.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, method)
                }
                value = (method as Method).invoke(null, ch.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the target's own exception.
                throw e.cause ?: e
            }
            // The index captured before the call is used here because the reflected calls receive
            // the state and may change it.
            orig[index] = value xor (longKey xor 0xee1ef0123c7519ceuL.toLong())
            // Advances the decoder index.
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val decoded = CharArray(orig.size)

        state.index = 0
        while (state.index < encoded.size) {
            val first = decodeCounter + 85
            decodeToggle = first % 128
            // toInt keeps the low 32 bits and toChar the low 16, so only the bottom 16 bits of
            // each decoded long reach the string.
            decoded[state.index] = orig[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = decodeCounter + 87
            decodeToggle = second % 128
        }

        out[0] = String(decoded)
    }

    /**
     * Wraps the JSON text stored under one attribute key and returns it, but only when the
     * unwrapped object contains a second decoded field name; otherwise it returns an empty string.
     */
    private fun readNestedJson(args: Map<String, String>): String {
        val json = JSONObject()
        val keyOut1 = arrayOfNulls<Any>(1)
        decodeChars(true, 2, charArrayOf(), 7, 226, keyOut1)
        val obji1 = args[(keyOut1[0] as String).intern()]
        val obji2 = if (obji1 != null) {
            // JSONObject(String) throws JSONException when the attribute text is not a JSON
            // object.
            JSONObject(obji1)
        } else {
            null
        }
        val keyOut3 = arrayOfNulls<Any>(1)
        decodeChars(true, 2, charArrayOf(), 7, 226, keyOut3)
        // In org.json, putting null removes the key, so a missing attribute leaves j1 empty.
        val j1 = json.put((keyOut3[0] as String).intern(), obji2)

        val keyOut4 = arrayOfNulls<Any>(1)
        decodeChars(true, 2, charArrayOf(), 7, 226, keyOut4)
        var result: String
        if (args[(keyOut4[0] as String).intern()] == null) {
            result = ""
        } else {
            val next = flowCounter + 5
            flowToggle = next % 128
            val nested: JSONObject
            val fieldOut = arrayOfNulls<Any>(1)
            // The parity of the new counter picks which key and field name are decoded.
            if (next % 2 == 0) {
                val keyOut = arrayOfNulls<Any>(1)
                decodeChars(false, 5, charArrayOf(), 53, 8488, keyOut)
                nested = unwrapJson(j1.getJSONObject((keyOut[0] as String).intern()))
                decodeString(charArrayOf(), 2796, fieldOut)
            } else {
                val keyOut = arrayOfNulls<Any>(1)
                decodeChars(true, 2, charArrayOf(), 7, 226, keyOut)
                nested = unwrapJson(j1.getJSONObject((keyOut[0] as String).intern()))
                decodeString(charArrayOf(), 6421, fieldOut)
            }
            // A nested object without the field gives an empty result, even though the attribute
            // was present.
            if (!nested.has((fieldOut[0] as String).intern())) {
                result = ""
            } else {
                result = j1.toString()
                val after = flowCounter + 5
                flowToggle = after % 128
            }
        }

        val last = flowToggle + 125
        flowCounter = last % 128
        if (last % 2 != 0) {
            val crash = 92 / 0
        }
        return result
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun unwrapJson(json: JSONObject): JSONObject {
        var current = json
        while (true) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(true, 2, charArrayOf(), 7, 226, out)
            if (!current.has((out[0] as String).intern())) {
                val done = flowToggle + 19
                flowCounter = done % 128
                return current
            }
            val next = flowToggle + 107
            flowCounter = next % 128
            val keyOut = arrayOfNulls<Any>(1)
            // Even and odd sums decode with different arguments, so the descent key can differ
            // from the key tested by has.
            if (next % 2 == 0) {
                decodeChars(true, 2, charArrayOf(), 7, 226, keyOut)
            } else {
                decodeChars(true, 5, charArrayOf(), 6, 16076, keyOut)
            }
            current = current.getJSONObject((keyOut[0] as String).intern())
        }
    }

    /**
     * Serializes the whole attribute map, but only when the decoded key has a value; a missing key
     * short-circuits to an empty string before any counter update.
     */
    private fun toJsonIfPresent(args: Map<String, String>): String {
        val next = flowCounter + 5
        flowToggle = next % 128
        val keyOut = arrayOfNulls<Any>(1)
        // Parity of the counter picks one of two decodings for the key that is looked up.
        if (next % 2 == 0) {
            decodeChars(false, 114, charArrayOf(), 113, 15013, keyOut)
        } else {
            decodeChars(false, 14, charArrayOf(), 14, 223, keyOut)
        }
        if (args[(keyOut[0] as String).intern()] == null) return ""
        val _JSONObject = JSONObject(args)
        val result = _JSONObject.toString()
        val after = flowToggle + 49
        flowCounter = after % 128
        if (after % 2 != 0) {
            val crash = 72 / 0
        }
        return result
    }

    /**
     * Treats args[0] as the map to serialize; a value that is not a Map fails the cast with
     * ClassCastException.
     */
    private fun serializeMap(args: Array<Any?>): Any {
        val map = args[0] as Map<*, *>?
        val json = JSONObject(map)
        val result = json.toString()
        val next = flowToggle + 9
        flowCounter = next % 128
        if (next % 2 != 0) {
            val crash = 55 / 0
        }
        return result
    }

    /**
     * Decodes len characters from encoded: each is shifted by value, mapped with charKey through a
     * reflected method, then the array is rotated by seed and optionally reversed; the result goes
     * to out[0].
     */
    private fun decodeChars(reverse: Boolean, seed: Int, encoded: CharArray, len: Int, value: Int, out: Array<Any?>) {
        val state = CharDecodeState()
        var decoded = CharArray(len)
        state.index = 0
        while (state.index < len) {
            state.current = encoded[state.index]
            // Char plus Int adds to the code point, for example a code of 10 plus a value of 226
            // gives 236.
            decoded[state.index] = state.current + value
            val position = state.index
            val ch = decoded[position]
            val key = charKey
            val mapped: Char
            try {
                var method = ReflectionCache.methodCache.get(2055536084)
                if (method == null) {
                    val target = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // With all-zero arguments decodeAsciiString builds the method name to look up
                    // on the resolved class.
                    decodeAsciiString(zero.toInt(), zero.toInt(), zero.toShort(), nameOut)
                    method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2055536084, method)
                }
                mapped = (method as Method).invoke(null, ch.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[position] = mapped
            // Advances the decoder index.
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rotates the characters left by seed positions.
        if (seed > 0) {
            // For len 7 and seed 2, copy[0..1] move to positions 5..6 and copy[2..6] move to 0..4;
            // seed must not exceed len, or arraycopy throws.
            state.rotation = seed
            val copy = CharArray(len)
            System.arraycopy(decoded, 0, copy, 0, len)
            System.arraycopy(copy, 0, decoded, len - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, decoded, 0, len - state.rotation)
        }

        if (reverse) {
            val next = decodeCounter + 109
            decodeToggle = next % 128
            val reversed = CharArray(len)
            state.index = if (next % 2 != 0) 1 else 0
            while (state.index < len) {
                val step = decodeToggle + 51
                decodeCounter = step % 128
                // For len 7, index 0 takes decoded[6], and index 6 takes decoded[0].
                reversed[state.index] = decoded[len - state.index - 1]
                try {
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            decoded = reversed
        }

        out[0] = String(decoded)
    }

    /**
     * Collects seven strings from the config in a fixed order and passes them to the HC128Engine
     * constructor. Attribute values are looked up under decoded keys, and the nested and
     * conditional JSON forms come from readNestedJson and toJsonIfPresent.
     */
    @JvmStatic
    fun createEngine(config: EngineConfig): HC128Engine {
        val map = config.attributes()
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u3b56', '\u301c'), 2887, keyOut)
        var first: String? = map[(keyOut[0] as String).intern()]
        // A missing value becomes an empty string when the counter sum is odd; when it is even, a
        // NullPointerException is thrown instead.
        if (first == null) {
            val next = flowCounter + 97
            flowToggle = next % 128
            first = ""
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val after = flowCounter + 111
            flowToggle = after % 128
        }

        var label: String? = config.label()
        if (label == null) {
            val next = flowCounter + 69
            flowToggle = next % 128
            label = ""
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val after = flowToggle + 15
            flowCounter = after % 128
        }

        val map1 = config.attributes()
        val keyOut1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 64381, keyOut1)
        // Missing values for the third and fourth keys default to an empty string, with no counter
        // update.
        val third = map1[(keyOut1[0] as String).intern()] ?: ""

        val map2 = config.attributes()
        val keyOut2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 45007, keyOut2)
        val fourth = map2[(keyOut2[0] as String).intern()] ?: ""

        val map3 = config.attributes()
        // The time argument is truncated to an int, but it only feeds the discarded expression in
        // buildPayload.
        val serialized = buildPayload(arrayOf<Any?>(map3), -508691406, 508691406, System.currentTimeMillis().toInt()) as String
        val map4 = config.attributes()
        val nested = readNestedJson(map4)
        val map5 = config.attributes()
        val present = toJsonIfPresent(map5)

        val hc128 = HC128Engine(first, label, third, fourth, serialized, nested, present)
        return hc128
    }

    /**
     * Produces the same JSON as the serialized value in createEngine.
     */
    private fun mapToJson(map: Map<String, String>): String {
        return buildPayload(arrayOf<Any?>(map), -508691406, 508691406, System.currentTimeMillis().toInt()) as String
    }

    /**
     * Builds a Latin-1 string byte by byte: the first byte comes from accumulatedValue, and each
     * later byte subtracts the next step read from keyBytes.
     */
    private fun decodeAsciiString(movingNumber: Int, pad: Int, decrement: Short, outputContainer: Array<Any?>) {
        // With movingNumber 0, length is 1 and limit is 0, so the loop stores one byte and returns
        // before reading keyBytes.
        val length = 1 - movingNumber * 4
        val keyBytes = encodedBytes
        var accumulatedValue = 122 - decrement * 3
        val accumulate = pad * 3 + 4
        val decryptedBytes = ByteArray(length)
        val limit = length - 1
        var index: Int
        var dataIndex: Int
        // When there are no step bytes, the start offset moves one ahead and the starting value is
        // recomputed from accumulate and limit.
        if (keyBytes == null) {
            index = 0
            dataIndex = accumulate
            dataIndex++
            accumulatedValue = accumulate + -limit
        } else {
            index = 0
            dataIndex = accumulate
        }
        while (true) {
            decryptedBytes[index] = accumulatedValue.toByte()
            if (index == limit) {
                // ISO_8859_1 maps each byte to one char, so the string length equals length.
                outputContainer[0] = String(decryptedBytes, Charsets.ISO_8859_1)
                return
            }
            val step = keyBytes!![dataIndex]
            index++
            dataIndex++
            accumulatedValue += -step
        }
    }
}
