/*
 * Holds one optional LivePhotoUploadCompanion and moves it to and from JSON through Gson-style
 * streams. process opens an object on the reader, gets each field's numeric index from the
 * FieldNameMatcher and hands it to readField, which fills the companion only for index 263 and
 * skips every other field. writeJson wraps writeFields, which emits the companion under name id
 * 370 through an adapter chosen by AdapterResolver. equals and hashCode look only at the
 * companion, and toString places it between two strings built by decodeString. Every instance
 * method also advances the shared static counters modulo 128.
 */
package o

import domain.FieldNameWriter

import com.google.gson.Gson
import java.lang.reflect.Method

public class LiveVideoChallenges {
    /**
     * Null until readField sees field 263 with a non-null value, and set back to null when that
     * field holds a JSON null; it is the only instance state, so it alone drives equality, hashing
     * and output.
     */
    private var companion: LivePhotoUploadCompanion? = null

    /**
     * Returns the current reference as stored; the counter arithmetic around it does not affect
     * the result.
     */
    fun getCompanion(): LivePhotoUploadCompanion? {
        val counter = stateIndex + 35
        stateCounter = counter % 128
        val value = companion
        val next = stateCounter + 25
        stateIndex = next % 128
        return value
    }

    /**
     * Handles one field whose name has already been mapped to an index. The value token is
     * classified first so that a JSON null is consumed by clearPromise instead of being passed to
     * the Gson adapter. For example, index 263 with a non-null token reads a
     * LivePhotoUploadCompanion, index 263 with a null token stores null, and any other index such
     * as 12 discards the value with skipValue.
     */
    protected fun readField(gson: Gson, nfcPropertiesResult: NfcPropertiesResult, nfcServiceSessionInfo: Int) {
        val isNotNull: Boolean
        val counter = stateCounter + 77
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            isNotNull = nfcPropertiesResult.classify() !== MediaNfcClassified.NULL
        } else {
            val token = nfcPropertiesResult.classify()
            val nullToken = MediaNfcClassified.NULL
            (null as Any?)!!.hashCode()
            isNotNull = token !== nullToken
        }
        if (!isNotNull) {
            val next = stateIndex + 103
            stateCounter = next % 128
        }
        when (nfcServiceSessionInfo) {
            263 -> {
                if (isNotNull) {
                    companion = gson.getAdapter(LivePhotoUploadCompanion::class.java).read(nfcPropertiesResult)
                } else {
                    companion = null
                    nfcPropertiesResult.clearPromise()
                }
            }
            else -> {
                nfcPropertiesResult.skipValue()
                val next = stateIndex + 57
                stateCounter = next % 128
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }
    }

    /**
     * Reads a whole JSON object: beginObject must come before the hasNext loop and endObject after
     * it, or the reader's nesting is left unbalanced. Each pass looks up an index with the matcher
     * and then reads the value for that index, so every field is handled in the order it appears.
     */
    public fun process(gson: Gson, nfcPropertiesResult: NfcPropertiesResult, fieldNameMatcher: FieldNameMatcher) {
        val counter = stateIndex + 101
        stateCounter = counter % 128
        if (counter % 2 != 0) {
            nfcPropertiesResult.beginObject()
            (null as Array<Any>?)!!.size
        } else {
            nfcPropertiesResult.beginObject()
        }
        while (nfcPropertiesResult.hasNext()) {
            val next = stateIndex + 65
            stateCounter = next % 128
            write@ readField(gson, nfcPropertiesResult, fieldNameMatcher.nextFieldIndex(nfcPropertiesResult))
        }
        nfcPropertiesResult.endObject()
        val next = stateCounter + 81
        stateIndex = next % 128
    }

    /**
     * Writes the single field: fieldNameWriter emits the name by its numeric id 370, and the value
     * then goes through the adapter AdapterResolver picks for the declared type and the current
     * value, which may be null.
     */
    protected fun writeFields(gson: Gson, jsonOutput: JsonOutput, fieldNameWriter: FieldNameWriter) {
        // Identity check of this object against the field, so the value is written even when it is null.
        if ((this as Any) !== companion) {
            val counter = stateCounter + 101
            stateIndex = counter % 128
            fieldNameWriter.writeName(jsonOutput, 370)
            val type: Class<LivePhotoUploadCompanion> = LivePhotoUploadCompanion::class.java
            val value = companion
            AdapterResolver.resolve(gson, type, value).write(jsonOutput, value)
            val next = stateCounter + 49
            stateIndex = next % 128
        }
        val counter = stateIndex + 47
        stateCounter = counter % 128
        if (counter % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * writeFields writes only a name and a value, so beginObject and endObject must surround it
     * here to form a complete JSON object.
     */
    public fun writeJson(gson: Gson, jsonOutput: JsonOutput, fieldNameWriter: FieldNameWriter) {
        val counter = stateCounter + 3
        stateIndex = counter % 128
        jsonOutput.beginObject()
        writeFields(gson, jsonOutput, fieldNameWriter)
        jsonOutput.endObject()
        if (counter % 2 == 0) {
            val quotient = 73 / 0
        }
    }

    /**
     * Builds the text as prefix, then companion, then suffix; StringBuilder.append also accepts a
     * null companion. Both framing strings come from decodeString through its one-slot out array
     * and are interned.
     */
    public override fun toString(): String {
        val value = companion
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 40543, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\uacdb'), 45119, suffixOut)
        val string: String = builder.append((suffixOut[0] as String).intern()).toString()
        val counter = stateCounter + 7
        stateIndex = counter % 128
        return string
    }

    /**
     * Hashes only the companion, as equals compares only that field; the code requires a non-null
     * companion, because with none the !! throws NullPointerException.
     */
    public override fun hashCode(): Int {
        val counter = stateCounter + 1
        stateIndex = counter % 128
        val hashCode: Int
        if (counter % 2 == 0) {
            hashCode = companion!!.hashCode()
            (null as Any?)!!.hashCode()
        } else {
            hashCode = companion!!.hashCode()
        }
        return hashCode
    }

    /**
     * The same reference is equal at once, and any object that is not a LiveVideoChallenges, null
     * included, is unequal. Otherwise the companions are compared with !=, which is null-safe, so
     * two instances with no companion are equal.
     */
    public override fun equals(nfcServiceSessionInfo: Any?): Boolean {
        var isEqual = true
        val counter = stateCounter + 29
        stateIndex = counter % 128
        if (this !== nfcServiceSessionInfo) {
            if (nfcServiceSessionInfo !is LiveVideoChallenges) {
                val next = stateIndex + 27
                stateCounter = next % 128
                isEqual = false
            } else if (companion != nfcServiceSessionInfo.companion) {
                isEqual = false
            }
        }
        return isEqual
    }

    companion object {
        // Paired counters: stateCounter always stays even and stateIndex odd, so the branches
        // guarded by their parity that dereference null or divide by zero never run.
        private var scratchIndexA: Int = 0
        private var scratchIndexB: Int = 0
        private var stateCounter: Int = 0
        private var stateIndex: Int = 0
        /**
         * XORed together with a fixed constant in decodeString to form the mask applied to every
         * decoded code.
         */
        private var key: Long = -697261647064615620L
        init {
            LiveVideoChallenges.scratchIndexA = 0
            LiveVideoChallenges.scratchIndexB = 1
            LiveVideoChallenges.stateIndex = 1
        }

        // Decodes an obfuscated string into out[0]; every char passes through reflectively resolved steps.
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // One DecodeState carries the seed and the running index through all reflective steps,
            // and the same object fills both state arguments of each call.
            val state = DecodeState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            // Only the second reflective call, which receives state, can change state.index;
            // nothing else in this loop changes it, so the loop ends only through that call.
            while (state.index < chars.size) {
                val position = state.index
                val code = chars[state.index]
                val stepped: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = code.code
                    // Each method is resolved once per integer key and then kept in
                    // ReflectionCache.cache, so later characters skip resolveClass and getMethod.
                    var method = ReflectionCache.cache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause shows callers the underlying exception.
                    throw e.cause ?: e
                }
                // The same mask is applied at every position, so only the reflective step makes
                // the result depend on the character and the seed.
                decoded[position] = stepped xor (key xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(decoded.size)
            // Resetting to 0 lets the second pass visit every position again through the same
            // index-advancing call.
            state.index = 0
            while (state.index < chars.size) {
                val mixed = scratchIndexB + 45
                scratchIndexA = mixed % 128
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = scratchIndexA + 1
                scratchIndexB = next % 128
            }
            // The result goes into out[0] instead of being returned, and callers cast that slot to
            // String.
            out[0] = String(result)
        }
    }
}
