/*
 * Holds two optional name strings and moves them to and from JSON objects. On output a
 * FieldNameWriter supplies each field name from a numeric id; on input a FieldNameReader gives
 * each field as a numeric index. writeTo and readFrom wrap writeFields and readField in the
 * object's begin and end calls, so those helpers expect to be positioned inside an object. equals
 * and hashCode use the same two fields, and toString joins both names with text built at run time
 * by the companion's decryptChars, which calls helper methods looked up by reflection and cached.
 */
package o

import com.google.gson.stream.JsonWriter
import domain.ConfigReader
import domain.FieldNameReader
import domain.FieldNameWriter

import domain.TokenType

import java.lang.reflect.Method

class LivePhotoUploadCompanion {
    /**
     * Filled from input field index 240 and written under name id 148.
     */
    private var readName: String? = null
    /**
     * Filled from input field index 154 and written under name id 50.
     */
    private var writeName: String? = null

    companion object {
        private const val DECRYPT_KEY: Long = -8568274232275216872L
        /**
         * Only the XOR of this value with DECRYPT_KEY is used, applied once to each character in
         * decryptChars.
         */
        private val DECRYPT_MASK: Long = 0xEE1EF0123C7519CEuL.toLong()

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in ro[0].
        private fun decryptChars(key: CharArray, c: Int, ro: Array<Any?>) {
            // Both reflective helpers receive this same state object on every round, so they share
            // its key and index.
            val state = DecodeState()
            state.key = c
            val computedValue = LongArray(key.size)
            state.index = 0
            while (state.index < key.size) {
                // The index is read before the helper calls so the result goes in the slot for the
                // character just read.
                val index = state.index
                val ch = key[state.index]
                val mixed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    // On the first miss the class is loaded and the method resolved, then stored
                    // in methodCache under this key for later calls.
                    var method: Any? = DecodeRuntime.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps any exception the helper throws, so rethrowing the
                    // cause raises the helper's own exception and not the wrapper.
                    throw e.cause ?: e
                }
                computedValue[index] = mixed xor (DECRYPT_KEY xor DECRYPT_MASK)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Nothing else in this loop changes state.index, so the loop ends only if this
                    // helper moves it forward.
                    var method: Any? = DecodeRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val coded = CharArray(computedValue.size)
            state.index = 0
            while (state.index < key.size) {
                // Only the low 16 bits of each long are kept; for example 0x10041 becomes 0x0041,
                // the char 'A'.
                coded[state.index] = computedValue[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = DecodeRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through slot 0 of the caller's array, not through a return
            // value.
            ro[0] = String(coded)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivePhotoUploadCompanion) return false
        val companion: LivePhotoUploadCompanion = other
        // Two null fields compare equal, because == on String? accepts null on either side.
        return this.writeName == companion.writeName && this.readName == companion.readName
    }

    fun writeTo(repository: JsonWriter, names: FieldNameWriter) {
        repository.beginObject()
        writeFields(repository, names)
        repository.endObject()
    }

    fun readFrom(result: ConfigReader, converter: FieldNameReader) {
        result.beginObject()
        while (result.hasNext()) {
            // readField consumes exactly one value per call, so the loop stays in step with the
            // object's members until hasNext is false.
            readField(result, converter.readFieldIndex(result))
        }
        result.endObject()
    }

    override fun toString(): String {
        val writeName = this.writeName
        val readName = this.readName
        val firstPart = arrayOfNulls<Any>(1)
        decryptChars(CharArray(0), 26759, firstPart)
        // The text is built in this order: first segment, writeName, second segment, readName,
        // third segment, with each decoded segment interned.
        val stringBuilder = StringBuilder((firstPart[0] as String).intern()).append(writeName)
        val secondPart = arrayOfNulls<Any>(1)
        decryptChars(CharArray(0), 17681, secondPart)
        stringBuilder.append((secondPart[0] as String).intern()).append(readName)
        val thirdPart = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf('\u4fff'), 6997, thirdPart)
        return stringBuilder.append((thirdPart[0] as String).intern()).toString()
    }

    fun getReadName(): String? {
        return this.readName
    }

    override fun hashCode(): Int {
        // Both names must be non-null here, or !! throws NullPointerException; otherwise the
        // result is 31 times the writeName hash plus the readName hash.
        val hashCode: Int = this.writeName!!.hashCode()
        return hashCode * 31 + this.readName!!.hashCode()
    }

    protected fun readField(result: ConfigReader, fieldNum: Int) {
        // The token is peeked once before the branch; a JSON null clears the matching field and is
        // consumed with nextNull.
        val notNull: Boolean = result.peek() != TokenType.NULL
        // Any index other than 154 or 240 falls to skipValue, so unknown fields are passed over
        // without error.
        when (fieldNum) {
            154 -> {
                if (notNull) {
                    // A boolean token is stored as its text, "true" or "false"; any other non-null
                    // token is read with nextString.
                    this.writeName = if (result.peek() != TokenType.BOOLEAN) {
                        result.nextString()
                    } else {
                        result.nextBoolean().toString()
                    }
                } else {
                    this.writeName = null
                    result.nextNull()
                }
            }

            240 -> {
                if (notNull) {
                    this.readName = if (result.peek() != TokenType.BOOLEAN) {
                        result.nextString()
                    } else {
                        result.nextBoolean().toString()
                    }
                } else {
                    this.readName = null
                    result.nextNull()
                }
            }

            else -> result.skipValue()
        }
    }

    protected fun writeFields(repository: JsonWriter, names: FieldNameWriter) {
        // readName is written first under id 148, then writeName under id 50, and null values go
        // straight to JsonWriter.value.
        names.writeName(repository, 148)
        repository.value(this.readName)
        names.writeName(repository, 50)
        repository.value(this.writeName)
    }
}
