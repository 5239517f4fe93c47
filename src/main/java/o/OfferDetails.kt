/*
 * Holds an offer record whose constructor properties feed a computed item text and an
 * integer-keyed property selector, plus three mutable properties (offerUuid, fitbit, fitness)
 * filled by read and emitted by write. The companion resolves static helper methods by reflection,
 * caches them by integer id, and uses them to turn int and char arrays into the separator and
 * toString labels. Reading walks an object's fields, maps each name to an id through the resolver,
 * and lets readField pick the target property. equals, hashCode and toString look at the three
 * mutable properties and ignore the constructor values.
 */
package o

import app.OfferItem

import common.DynamicLoader

import java.lang.reflect.Method
import java.math.BigDecimal
import com.google.gson.Gson

/**
 * The explicit equals, hashCode and toString below replace the generated data-class versions, so
 * two offers with different constructor values but the same offerUuid, fitbit and fitness compare
 * equal.
 */
data class OfferDetails(
    val name: String,
    val code: String,
    val label: String,
    val title: String,
    val isPrimary: Boolean,
    val isActive: Boolean,
    val url: String,
    val subtitle: String,
    val description: String,
    val isFeatured: Boolean,
    val reference: String,
    val price: BigDecimal,
    val note: String,
    val footer: String,
    val rank: Int,
    val items: List<OfferItem?>?,
    val isExpired: Boolean,
    val tag: String,
    val extra: Int?
) {
    // Text of every item joined with an encoded separator; empty when there are no items
    val itemsText: String
        get() {
            // A null list returns at once; an empty list also yields an empty result through
            // joinToString.
            val list = items ?: return ""
            // Every entry, null ones included, goes to OfferItem.dispatch with codes that sum to 0
            // and its identity hash; a non-String result throws ClassCastException.
            return list.map { item ->
                OfferItem.dispatch(arrayOf<Any?>(item), -1158753770, 1158753770, System.identityHashCode(item)) as String
            }.joinToString(decodeString(intArrayOf(178093558, 138070487), 1).intern())
        }

    companion object {
        private val nameBytes = byteArrayOf()
        private val cipherKey = intArrayOf()

        // Selects a property by the sum of the first two arguments; the third one does not affect the choice
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            // args[0] must be an OfferDetails, or this throws ClassCastException; an empty array
            // throws ArrayIndexOutOfBoundsException.
            val offer = args[0] as OfferDetails
            // Int addition wraps, so only the 32-bit sum matters: -1158753770 + 1158753772 gives 2
            // and selects tag, while 0 or any sum outside 1..3 falls to footer.
            return when (first + second) {
                1 -> offer.extra
                2 -> offer.tag
                3 -> offer.itemsText
                else -> offer.footer
            }
        }

        // Looks up a static method through the shared cache and calls it, rethrowing the underlying cause
        private fun invokeCached(
            id: Int,
            owner: Char,
            offset: Int,
            length: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                var method = MethodCache.methods[id]
                // On a miss the class is loaded from owner, offset and length, the named method is
                // looked up with the given parameter types, and it is stored under id so later
                // calls skip the lookup.
                if (method == null) {
                    method = (MethodCache.loadClass(owner, offset, length) as Class<*>)
                        .getMethod(methodName(), *parameterTypes)
                    MethodCache.methods[id] = method
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException; rethrowing
                // the cause surfaces the original, and a throwable with no cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Passes one key word through a cached static helper that takes a primitive int; with
         * count 0, decodeName builds its one-char name without reading nameBytes.
         */
        private fun transformKeyWord(word: Int): Int =
            invokeCached(
                -1907295932, '\u7705', 867, 40, { decodeName(0, 1, -1) },
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), word
            ) as Int

        // Block decoder: 16 rounds per pair of ints, two chars per int
        private fun decodeString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val sizedKey = IntArray(cipherKey.size) { transformKeyWord(cipherKey[it]) }
            val key = IntArray(sizedKey.size)
            // Each key word goes through transformKeyWord before being copied into the working
            // key.
            val transformedKey = IntArray(cipherKey.size) { transformKeyWord(cipherKey[it]) }
            System.arraycopy(transformedKey, 0, key, 0, key.size)
            state.index = 0
            while (state.index < data.size) {
                // Int.toChar keeps the low 16 bits, so each int splits into a high and low char;
                // for example 0x00010002 gives 0x0001 and 0x0002, which recombine below to
                // 0x00010002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKey(key)
                // Each round xors left with key[round], mixes it through roundFunction and the
                // cached helper, then moves the old right to left and the helper's result to
                // right.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = invokeCached(
                        -1961624268, '\u4bbe', 65, 17, { "" },
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the last round's exchange, and the final xors use key[16] and
                // key[17], so the key needs at least 18 words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKey(key)
                // Each pair of input ints produces four output chars at index * 2; an odd-sized
                // data array makes data[state.index + 1] throw.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Moves the state on to the next pair
                invokeCached(
                    1839068945, '\u0000', 3321, 39, { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state
                )
            }
            // Only the first length chars are returned; itemsText decodes two ints into four chars
            // and keeps one.
            return String(out, 0, length)
        }

        // Builds a short name from the byte table, each byte taken as a char with high byte 0
        private fun decodeName(count: Int, start: Byte, offset: Short): String {
            // The first char comes from start alone; each later one subtracts the next nameBytes
            // entry, beginning at offset + 5, since position is incremented before its first use.
            val length = count * 3 + 1
            var position = offset + 4
            var value = 122 - start * 19
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index++] = value.toByte()
                position++
                if (index == length) {
                    // Masking with 0xff turns a negative byte into a char from 0 to 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value -= nameBytes[position]
            }
        }

        private const val DECODE_KEY = -799580944582225062L

        // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The result goes back through out[0] because the method returns nothing; key is
            // stored in the state that the helpers receive.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The slot is taken before the helper call, which receives state, so the value
                // lands at the position of the char just read.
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
                // The two constants are xored into one fixed mask applied to every helper result.
                values[index] = value xor (DECODE_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each long survive the conversion to a char.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        // Moves the decode state to the next character.
        private fun advance(state: DecodeState) {
            // Failures are unwrapped as in invokeCached; both loops in decode rely on this call to
            // move state.index forward.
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

    /**
     * Set only by readField; a JSON null resets it, while a null for fitbit or fitness leaves
     * those unchanged.
     */
    var offerUuid: String? = null
        private set

    var fitbit = false
        private set

    var fitness = false
        private set

    protected fun readField(gson: Gson, reader: ValueReader, id: Int) {
        // The type is peeked once for every id; the offerUuid branch peeks again to choose between
        // boolean and string reading.
        val isNotNull = reader.readType() != ValueType.NULL
        when (id) {
            225 -> if (isNotNull) {
                fitness = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                // The null token is consumed, but fitness keeps its previous value.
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
                        // A JSON boolean is stored as the text "true" or "false".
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

    /**
     * The reader must sit at the start of an object; each field name is turned into an id before
     * readField consumes the value.
     */
    fun read(gson: Gson, reader: ValueReader, resolver: FieldIdResolver) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, resolver.resolve(reader))
        }
        reader.endObject()
    }

    protected fun writeFields(writer: ValueWriter, errors: FieldErrors) {
        // Each value is preceded by errors.mark with a field number, in the fixed order fitbit,
        // fitness, offerUuid.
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

    /**
     * Four decoded pieces interleave with the three values: prefix, uuid, first label, fitbit,
     * second label, fitness, suffix.
     */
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
        // For a null uuid with fitbit true and fitness false: 0, then 31 * 0 + 1231 = 1231, then
        // 31 * 1231 + 1237 = 39398.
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
        // Compares the same three properties that hashCode uses, so equal offers have equal hash
        // codes.
        return offerUuid == other.offerUuid && fitbit == other.fitbit && fitness == other.fitness
    }
}
