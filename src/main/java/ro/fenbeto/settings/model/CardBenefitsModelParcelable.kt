/*
 * Wraps a CardBenefitsModel so Android can pass it through a Parcel. write puts an identity key
 * and then the four fields. read reverses those steps. Both share a ParcelIdentityRegistry, so an
 * object met twice in one parcel is sent once and rebuilt as the same instance. Field names and
 * one error message are not literals: decodeString rebuilds each of them from the companion's key
 * values and tables, calling helper methods that are found by reflection and cached in
 * ReflectionCache. initKeys must run before any decoding, and the companion init runs it before
 * CREATOR exists. Most methods also step the shared counters stateA and stateB modulo 128, and the
 * parity of each step picks a branch.
 */
package ro.fenbeto.settings.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import support.DecodeState
import shared.FieldReader
import support.ParcelIdentityRegistry
import shared.ParcelModelWrapper
import support.ReflectionCache

open class `CardBenefitsModel$$Parcelable`(private var model: CardBenefitsModel?) : Parcelable,
    ParcelModelWrapper {

    /**
     * Returns the wrapped model through parcelModel and moves stateB from stateA; for example,
     * stateA 0 gives a counter of 93, and stateB becomes 93.
     */
    override fun getParcel(): CardBenefitsModel? {
        val counter = stateA + 93
        stateB = counter % 128
        val parcel: CardBenefitsModel?
        if (counter % 2 == 0) {
            parcel = parcelModel()
            val trap = 70 / 0
        } else {
            parcel = parcelModel()
        }
        return parcel
    }

    /**
     * Each call builds a fresh registry, so identity sharing reaches only the objects written
     * during this one call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(model, parcel, flags, ParcelIdentityRegistry())
        val counter = stateA + 89
        stateB = counter % 128
        if (counter % 2 == 0) {
        }
    }

    /**
     * Returns model unchanged. The two counter steps only move stateA, and the second overwrites
     * the first: with stateB 1, stateA becomes 30 and then 106.
     */
    fun parcelModel(): CardBenefitsModel? {
        val first = stateB + 29
        stateA = first % 128
        val current = model
        val second = stateB + 105
        stateA = second % 128
        return current
    }

    /**
     * The result depends on the parity of stateB + 111. With stateB 1 the sum is 112, which is
     * even, so 0 is returned. With stateB 0 the sum is 111, which is odd, so 1 is returned.
     */
    override fun describeContents(): Int {
        var result = 0
        val first = stateB + 111
        stateA = first % 128
        if (first % 2 != 0) {
            result = 1
        }
        val second = stateB + 87
        stateA = second % 128
        if (second % 2 != 0) {
        }
        return result
    }

    companion object {
        /**
         * Combined by xor, and in one branch by and, with table entries and keys inside
         * decodeString before they serve as lengths, indexes or characters.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL
        private const val METHOD_NAME_SEED = 81
        /**
         * Byte table that decodeString reads whenever it is non-null; initKeys assigns it.
         */
        private var sourceBytes: ByteArray? = null
        private var keyA = 0
        private var keyB = 0
        private var baseOffset = 0
        /**
         * Fallback table that decodeString reads instead of sourceBytes when sourceBytes is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Step values that decodeMethodName subtracts from its running value to produce each byte
         * of a helper's name. Its size also sets the start value for the lookup cached under
         * -225920088.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Parity counters used only inside decodeString, stepped modulo 128 in the same way as
         * stateA and stateB.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Shared by every instance and by both static methods. Each step adds a constant to one
         * counter and stores the sum modulo 128 in the other.
         */
        private var stateA = 0
        private var stateB = 1

        @JvmField
        val CREATOR: Parcelable.Creator<`CardBenefitsModel$$Parcelable`>

        init {
            // Runs before CREATOR is built, because read may call decodeString, which reads keyA,
            // keyB, baseOffset and sourceBytes.
            initKeys()
            CREATOR = object : Parcelable.Creator<`CardBenefitsModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `CardBenefitsModel$$Parcelable` {
                    // A fresh registry for each top-level read matches writeToParcel, so keys
                    // written in one write call resolve within the matching read.
                    return `CardBenefitsModel$$Parcelable`(read(parcel, ParcelIdentityRegistry()))
                }

                override fun newArray(size: Int): Array<`CardBenefitsModel$$Parcelable`?> = arrayOfNulls(size)
            }
            val counter = stateA + 79
            stateB = counter % 128
            if (counter % 2 == 0) {
            }
        }

        @JvmStatic
        fun write(model: CardBenefitsModel?, parcel: Parcel, flags: Int, query: ParcelIdentityRegistry) {
            // keyOf returns -1 for an object that is not yet in this registry.
            val identity = query.keyOf(model)
            if (identity != -1) {
                // Already written once: only its identity key goes into the parcel.
                val counter = stateB + 79
                stateA = counter % 128
                if (counter % 2 != 0) {
                }
                parcel.writeInt(identity)
            } else {
                // The key from add goes out before the fields, so read meets the same key first
                // and can register the rebuilt object under it.
                parcel.writeInt(query.add(model))
                val keyField = arrayOfNulls<Any>(1)
                // The five numbers feed the table lookups and arithmetic in decodeString, and the
                // decoded field name lands in keyField[0].
                decodeString(1690425577, 97.toByte(), 1082485911, (-85).toShort(), 1844010927, keyField)
                // Each field is read by name through FieldReader instead of through the model's
                // getters, then written as a nullable string.
                parcel.writeString(
                    FieldReader.readField(CardBenefitsModel::class.java, model, (keyField[0] as String).intern()) as String?
                )
                val nameField = arrayOfNulls<Any>(1)
                decodeString(1690425580, 35.toByte(), 1082485913, 57.toShort(), 1844010928, nameField)
                parcel.writeString(
                    FieldReader.readField(CardBenefitsModel::class.java, model, (nameField[0] as String).intern()) as String?
                )
                val descriptionField = arrayOfNulls<Any>(1)
                decodeString(1690425570, (-48).toByte(), 1082485916, 42.toShort(), 1844010935, descriptionField)
                parcel.writeString(
                    FieldReader.readField(CardBenefitsModel::class.java, model, (descriptionField[0] as String).intern()) as String?
                )
                val sendByEmailField = arrayOfNulls<Any>(1)
                decodeString(1690425585, 23.toByte(), 1082485926, (-95).toShort(), 1844010935, sendByEmailField)
                // The flag is written as an int: 1 for true and 0 for false. read turns it back
                // with a != 1 test.
                parcel.writeInt(
                    if (FieldReader.readField(CardBenefitsModel::class.java, model, (sendByEmailField[0] as String).intern()) as Boolean) 1 else 0
                )
                val counter = stateA + 5
                stateB = counter % 128
                if (counter % 2 == 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelIdentityRegistry): CardBenefitsModel? {
            val counter = stateA + 21
            stateB = counter % 128
            if (counter % 2 == 0) {
            }
            val identity = parcel.readInt()
            val model: CardBenefitsModel?
            if (query.containsKey(identity)) {
                val known = stateB + 111
                stateA = known % 128
                if (known % 2 != 0) {
                }
                // When isReserved reports the key, read throws ParcelerRuntimeException with a
                // message built by decodeString instead of returning an instance.
                if (query.isReserved(identity)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(1690425535, 65.toByte(), 1082485743, 29.toShort(), 1844011093, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                model = query.get(identity) as CardBenefitsModel?
                val after = stateB + 107
                stateA = after % 128
                if (after % 2 != 0) {
                    val trap = 68 / 0
                }
            } else {
                // A slot is reserved before the fields are read and is filled with the finished
                // model afterwards.
                val reservation = query.reserve()
                val key: String? = parcel.readString()
                val name: String? = parcel.readString()
                val description: String? = parcel.readString()
                val sendByEmail: Boolean
                // Any int other than 1 reads as false; for example, both 0 and 2 give false.
                if (parcel.readInt() != 1) {
                    val flagCounter = stateA + 115
                    stateB = flagCounter % 128
                    if (flagCounter % 2 == 0) {
                    }
                    sendByEmail = false
                } else {
                    sendByEmail = true
                }
                // A null string from the parcel makes !! throw NullPointerException here, because
                // the constructor takes only non-null strings.
                model = CardBenefitsModel(key!!, name!!, description!!, sendByEmail)
                // The model is stored under both the reserved slot and the key from the parcel, so
                // later back-references that carry this key find the same instance.
                query.put(reservation, model)
                query.put(identity, model)
            }
            return model
        }

        // Rebuilds an obfuscated string from the key tables, resolving helpers through reflection.
        private fun decodeString(salt: Int, mask: Byte, offset: Int, delta: Short, seed: Int, out: Array<Any?>) {
            // The two-int helper, called with seed and keyA, gives the first length. A result of
            // -1 sends decoding to the table path, and any other result is used directly as the
            // length.
            val dg = DecodeState()
            val builder = StringBuilder()
            val keyValue = keyA
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = keyValue
                args[0] = seed
                // Method handles are cached in ReflectionCache.methodCache under fixed int keys,
                // so the class load and the name decoding happen only on the first call for each
                // key.
                var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toInt(), second, second.toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause surfaces the helper's own exception, and an exception with no cause is
                // rethrown as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val found = if (length == -1) 0 else 1
            val useTables = when (found) {
                1 -> 0
                else -> 1
            }
            if (useTables != 0) {
                // Each byte of sourceBytes goes through a one-int helper into a copy. The copy
                // serves only as the non-null test below, and the later table reads still use
                // sourceBytes.
                var bytes = sourceBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = bytes[index]
                        val converted = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second, (second - 1).toByte().toInt(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copy[index] = converted
                        index++
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    // Both parity branches get a position from the same two-int helper, called
                    // with offset and baseOffset, and turn the byte at that position into the
                    // length. They differ only in the arithmetic they apply.
                    val counter = decodeCounterA + 99
                    decodeCounterB = counter % 128
                    if (counter % 2 == 0) {
                        val table = sourceBytes
                        val base = baseOffset
                        val position = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = base
                            args[0] = offset
                            var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second, second.toInt(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        length = ((table!![position].toLong() and XOR_MASK).toInt().toByte()
                                - (keyA.toLong() % 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        val table = sourceBytes
                        val base = baseOffset
                        val position = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = base
                            args[0] = offset
                            var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second, second.toInt(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        length = ((table!![position].toLong() xor XOR_MASK).toInt().toByte()
                                + (keyA.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    }
                } else {
                    // Without sourceBytes, the length comes from the shortTable entry at the
                    // xor-masked baseOffset plus offset, with the masked keyA then added.
                    length = ((shortTable!![(baseOffset.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
                        .toInt().toShort() + (keyA.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // Characters are read backwards from this start. For example, a masked base of 0,
                // offset 10 and length 5 give 13; adding the extra 1 on the table path gives 14,
                // and the loop reads entries 14, 13, 12 and 11.
                val start = (baseOffset.toLong() xor XOR_MASK).toInt() + (offset + length - 2)
                val extra: Int
                if (useTables != 0) {
                    // Both parity outcomes give 1, so table decoding always starts one entry
                    // further on. The counter step here only updates decodeCounterA.
                    val counter = decodeCounterB + 29
                    decodeCounterA = counter % 128
                    extra = when (counter % 2 != 0) {
                        false -> 1
                        true -> 1
                    }
                } else {
                    extra = 0
                }
                dg.sourceIndex = extra + start
                val secondKey = keyB
                // The four-argument helper receives dg, salt, keyB and builder. Its return value
                // is cast to StringBuilder, and dg.current is then appended to it as the first
                // character.
                val first = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = secondKey
                    args[1] = salt
                    args[0] = dg
                    var method: Any? = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = methodNameBytes.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, nameLength, (nameLength - 4).toByte().toInt(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (first as StringBuilder).append(dg.current)
                dg.previous = dg.current
                // decoded is only a null check that chooses between sourceBytes and shortTable.
                // The loop below reads those tables directly.
                val bytes = sourceBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    val size = bytes.size
                    decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                } else {
                    decoded = bytes
                }
                val fromBytes = if (decoded != null) 1 else 0
                dg.count = 1
                // Each next character is the masked table entry plus delta, xored with mask, then
                // added to the previous character's code, so every character depends on the one
                // before it. For example, entry 3 with delta 2, mask 0 and previous 'A' (65) gives
                // 70, which is 'F'.
                while (dg.count < length) {
                    if (fromBytes != 0) {
                        dg.current = ((((sourceBytes!![dg.sourceIndex--].toLong() xor XOR_MASK).toInt().toByte() + delta)
                            .toByte().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = ((((shortTable!![dg.sourceIndex--].toLong() xor XOR_MASK).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                    }
                    builder.append(dg.current)
                    dg.previous = dg.current
                    dg.count++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        /**
         * Assigns the values that decodeString reads. It is called from the companion init before
         * CREATOR is built.
         */
        internal fun initKeys() {
            baseOffset = 1243921231
            keyA = 1732808458
            keyB = 1851787484
            sourceBytes = byteArrayOf()
        }

        /**
         * Builds a name of count*2+1 bytes. The first byte is start*2+102, and each later byte is
         * the previous one minus the methodNameBytes entry at position, which starts at 4 -
         * offset*3 and moves forward. With count 0, only that first byte is produced and
         * methodNameBytes is never read.
         */
        private fun decodeMethodName(count: Int, start: Byte, offset: Int, out: Array<Any?>) {
            var written = -1
            val source: ByteArray? = methodNameBytes
            val size = count * 2 + 1
            var position = 4 - offset * 3
            var value = start * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += -last
                position++
            }
            while (true) {
                written++
                result[written] = value.toByte()
                if (written == last) {
                    // The String(byte[], hibyte) constructor sets each char's high byte to hibyte,
                    // which is 0 here, so every byte becomes exactly one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -source!![position]
                position++
            }
        }
    }
}
