package o

import com.google.gson.Gson
import java.lang.reflect.Method

class OfferDetails {
    var offerUuid: String? = null
        private set
    var fitbit = false
        private set
    var fitness = false
        private set

    protected fun readField(gson: Gson, reader: ValueReader, id: Int) {
        val isNotNull = reader.readType() != ValueType.NULL
        when (id) {
            225 -> if (isNotNull) {
                fitness = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.skipValue()
            }
            405 -> if (isNotNull) {
                fitbit = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.skipValue()
            }
            40 -> if (isNotNull) {
                offerUuid = when (reader.readType()) {
                    ValueType.BOOLEAN -> {
                        reader.readBoolean().toString()
                    }
                    else -> reader.readString()
                }
            } else {
                offerUuid = null
                reader.skipValue()
            }
            else -> reader.skip()
        }
    }

    fun read(gson: Gson, reader: ValueReader, resolver: FieldIdResolver) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, resolver.resolve(reader))
        }
        reader.endObject()
    }

    protected fun writeFields(writer: ValueWriter, errors: FieldErrors) {
        errors.mark(writer, 198)
        writer.writeBoolean(fitbit)
        errors.mark(writer, 113)
        writer.writeBoolean(fitness)
        errors.mark(writer, 404)
        writer.writeString(offerUuid)
    }

    fun write(writer: ValueWriter, errors: FieldErrors) {
        writer.beginObject()
        writeFields(writer, errors)
        writer.endObject()
    }

    override fun toString(): String {
        val offerUuid = this.offerUuid
        val fitbit = this.fitbit
        val fitness = this.fitness
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 53591, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(offerUuid)
        val fitbitLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 39293, fitbitLabel)
        builder.append((fitbitLabel[0] as String).intern()).append(fitbit)
        val fitnessLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 56263, fitnessLabel)
        builder.append((fitnessLabel[0] as String).intern()).append(fitness)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u4abd'), 31469, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var result = if (offerUuid == null) 0 else offerUuid.hashCode()
        result = 31 * result + fitbit.hashCode()
        return 31 * result + fitness.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OfferDetails) {
            return false
        }
        return offerUuid == other.offerUuid && fitbit == other.fitbit && fitness == other.fitness
    }

    companion object {
        private const val DECODE_KEY = -799580944582225062L

        // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    var method = DynamicLoader.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (DECODE_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        // Moves the decode state to the next character.
        private fun advance(state: DecodeState) {
            try {
                var method = DynamicLoader.methodCache.get(-1754542114)
                if (method == null) {
                    method = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DynamicLoader.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
