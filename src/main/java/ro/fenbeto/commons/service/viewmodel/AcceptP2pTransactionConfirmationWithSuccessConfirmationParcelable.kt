/*
 * Carries an AcceptP2pTransactionConfirmationWithSuccessConfirmation through an Android Parcel in
 * the Parceler wrapper style. writeToParcel passes the wrapped value to the static write, which
 * records it in an IdentityTracker. For a value it has not seen before, write emits a fresh key
 * and then four nullable strings: the name of a ConfirmationKind field and three String fields,
 * all read by reflection. For a value it has already seen, it emits only the earlier key.
 * CREATOR.createFromParcel calls read, which reads the key and either returns the stored instance
 * or reads the four strings in the same order. The field names and one error message come from
 * decodeString at runtime, using keys that initKeys sets in the companion's first init block.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.AcceptP2pTransactionConfirmationWithSuccessConfirmation
import shared.ConfirmationType as ConfirmationKind
import runtime.DecodeState
import shared.FieldAccess
import runtime.IdentityTracker
import runtime.ParcelValueWrapper
import runtime.ReflectionCache

/**
 * Holds one nullable confirmation for its whole life; getParcel, getTypedParcel and writeToParcel
 * all use this same reference.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AcceptP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable`(
    private val confirmation: AcceptP2pTransactionConfirmationWithSuccessConfirmation?
) : Parcelable, ParcelValueWrapper {

    /**
     * Returns the same value on either branch. The counter arithmetic only picks the branch; for
     * example, with flowCounterSeed 1, step is 90, which is even, so the plain else branch runs.
     */
    override fun getParcel(): Any? {
        val step = flowCounterSeed + 89
        // The modulo keeps the counter within 0..127. The counters live in the companion, so every
        // instance and method shares them, and nothing synchronizes them.
        flowCounter = step % 128
        val value: AcceptP2pTransactionConfirmationWithSuccessConfirmation?
        if (step % 2 != 0) {
            value = getTypedParcel()
            // deliberately throws NullPointerException on this branch
            val size = (null as Array<Any?>?)!!.size
        } else {
            value = getTypedParcel()
        }
        val next = flowCounter + 105
        flowCounterSeed = next % 128
        return value
    }

    /**
     * Hands back the constructor argument unchanged. The update of flowCounter only feeds the
     * branch test below: with flowCounterSeed 1, next is 12, which is even, so the throwing branch
     * is skipped.
     */
    fun getTypedParcel(): AcceptP2pTransactionConfirmationWithSuccessConfirmation? {
        val step = flowCounterSeed + 107
        flowCounter = step % 128
        val value = confirmation
        val next = flowCounterSeed + 11
        flowCounter = next % 128
        if (next % 2 != 0) {
            // deliberately throws NullPointerException on this branch
            val size = (null as Array<Any?>?)!!.size
        }
        return value
    }

    /**
     * Zero tells the Parcelable contract that the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        val step = flowCounterSeed + 17
        flowCounter = step % 128
        return 0
    }

    /**
     * A fresh IdentityTracker means back-references are resolved only within this one write.
     * createFromParcel likewise starts read with a fresh tracker, so both sides number objects
     * from the same empty state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(confirmation, parcel, flags, IdentityTracker())
        val next = flowCounter + 11
        flowCounterSeed = next % 128
        if (next % 2 == 0) {
            // deliberately throws NullPointerException on this branch
            val size = (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        /**
         * decodeString XORs the table entries and the index and base keys with this constant
         * before it uses them.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * initKeys sets these keys from the first companion init block, which runs before CREATOR
         * is built. decodeString reads the keys, so they are in place before any write or read
         * call decodes a name.
         */
        private var baseKey = 0
        /**
         * decodeString reads encodedShorts only on paths where encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = null
        private var indexKey = 0
        private var mixKey = 0
        private val nameData = byteArrayOf()
        private val nameSeed = 183

        // Counters that only steer control flow; they carry no data.
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private var flowCounter = 0
        private var flowCounterSeed = 1

        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AcceptP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AcceptP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable`> {
                // Rebuilds the wrapper from whatever read returns, which may be an instance reused
                // from earlier in the same parcel.
                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AcceptP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable` {
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AcceptP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable`(
                        read(parcel, IdentityTracker())
                    )
                }

                // Follows the Creator contract: an array of the requested size in which every slot
                // is null.
                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AcceptP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Runs after CREATOR is initialized and only advances the branch counter.
         */
        init {
            val step = flowCounterSeed + 25
            flowCounter = step % 128
        }

        /**
         * Wire format: one int key, then, for a first occurrence only, the kind name and three
         * strings. read must consume exactly the same sequence.
         */
        @JvmStatic
        fun write(
            confirmation: AcceptP2pTransactionConfirmationWithSuccessConfirmation?,
            parcel: Parcel,
            flags: Int,
            identities: IdentityTracker
        ) {
            val step = flowCounterSeed + 63
            flowCounter = step % 128
            // keyOf returns -1 when this tracker has not yet seen the object.
            val key = identities.keyOf(confirmation)
            if (step % 2 != 0) {
                // deliberately throws ArithmeticException on this branch
                val zero = 35 / 0
            }
            if (key == -1) {
                // The key that register returns is written first, so read can store the rebuilt
                // instance under the same number.
                parcel.writeInt(identities.register(confirmation))
                val kindFieldName = arrayOfNulls<Any>(1)
                // Puts the reflected field name into kindFieldName[0]. The cast to String below
                // relies on decodeString always filling that slot.
                decodeString(-361253188, 0, 501702776, 0, -874002523, kindFieldName)
                val kind = FieldAccess.readField(
                    AcceptP2pTransactionConfirmationWithSuccessConfirmation::class.java,
                    confirmation,
                    (kindFieldName[0] as String).intern()
                ) as ConfirmationKind?
                val kindValue: String?
                if (kind != null) {
                    // Only the constant's name is written, and read turns it back into the
                    // constant with enumValueOf. A null kind goes out as a null string.
                    kindValue = kind.name
                } else {
                    kindValue = null
                    val next = flowCounterSeed + 123
                    flowCounter = next % 128
                }
                parcel.writeString(kindValue)
                val secondFieldName = arrayOfNulls<Any>(1)
                // The second, third and fourth field names are decoded the same way as the first.
                // Their order here fixes the order of the constructor arguments in read.
                decodeString(-361253185, 0, 501702792, 0, -874002531, secondFieldName)
                parcel.writeString(
                    FieldAccess.readField(
                        AcceptP2pTransactionConfirmationWithSuccessConfirmation::class.java,
                        confirmation,
                        (secondFieldName[0] as String).intern()
                    ) as String?
                )
                val thirdFieldName = arrayOfNulls<Any>(1)
                decodeString(-361253172, 0, 501702800, 0, -874002530, thirdFieldName)
                parcel.writeString(
                    FieldAccess.readField(
                        AcceptP2pTransactionConfirmationWithSuccessConfirmation::class.java,
                        confirmation,
                        (thirdFieldName[0] as String).intern()
                    ) as String?
                )
                val fourthFieldName = arrayOfNulls<Any>(1)
                decodeString(-361253171, 0, 501702809, 0, -874002531, fourthFieldName)
                parcel.writeString(
                    FieldAccess.readField(
                        AcceptP2pTransactionConfirmationWithSuccessConfirmation::class.java,
                        confirmation,
                        (fourthFieldName[0] as String).intern()
                    ) as String?
                )
                // Returning here keeps the already-registered key from being written a second
                // time.
                return
            }
            val next = flowCounter + 45
            flowCounterSeed = next % 128
            // For a repeat occurrence only the key is written, and read resolves it to the
            // instance it built earlier.
            parcel.writeInt(key)
        }

        /**
         * Mirrors write step for step. A key the tracker already knows is a back-reference; any
         * other key starts a new object whose four strings follow in the parcel.
         */
        @JvmStatic
        fun read(parcel: Parcel, identities: IdentityTracker): AcceptP2pTransactionConfirmationWithSuccessConfirmation? {
            val key = parcel.readInt()
            val confirmation: AcceptP2pTransactionConfirmationWithSuccessConfirmation?
            if (identities.contains(key)) {
                val step = flowCounterSeed + 123
                flowCounter = step % 128
                // A reserved but unfilled key points to an object that is still being read. This
                // can happen only with a cyclic reference, and read refuses it with a decoded
                // message.
                if (identities.isReserved(key)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(-361253222, 0, 501702608, 0, -874002371, message)
                    val text = (message[0] as String).intern()
                    throw ParcelerRuntimeException(text)
                }
                val next = flowCounterSeed + 89
                flowCounter = next % 128
                // Returns the very same instance stored earlier, so repeated references stay
                // identical after reading.
                confirmation = identities.valueAt(key) as AcceptP2pTransactionConfirmationWithSuccessConfirmation?
            } else {
                // Claims a slot before reading the fields, so a nested reference to this object
                // during reading would be seen as reserved.
                val reserved = identities.reserve()
                val kindName = parcel.readString()
                val kind: ConfirmationKind? = if (kindName != null) {
                    // enumValueOf throws IllegalArgumentException when the name matches no
                    // ConfirmationKind constant.
                    enumValueOf<ConfirmationKind>(kindName)
                } else {
                    null
                }
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                confirmation = AcceptP2pTransactionConfirmationWithSuccessConfirmation(kind, second, third, fourth)
                // The same instance is stored under both the reserved slot and the key from the
                // parcel, which lets later back-references find it.
                identities.store(reserved, confirmation)
                identities.store(key, confirmation)
            }
            return confirmation
        }

        /**
         * Builds a string and puts it in out[0]. It gets the length by calling a reflected static
         * method with lengthKey and baseKey; a result of -1 means the length is taken from the
         * tables instead. It then appends characters that it reads backward from encodedBytes, or
         * from encodedShorts when encodedBytes is null. Reflected Method objects are cached in
         * ReflectionCache under fixed integer ids, so each method is looked up only once.
         */
        private fun decodeString(
            mixSeed: Int,
            xorMask: Byte,
            offset: Int,
            shift: Short,
            lengthKey: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            val base = baseKey
            var length: Int = try {
                val args = arrayOf<Any?>(lengthKey, base)
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, nameData.size.toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps the exception from Method.invoke so that callers see the underlying
                // failure instead of an InvocationTargetException.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                // Produces a copy in which each byte has passed through another reflected method.
                // Only the copy's null check is used after this loop.
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        val value: Byte = try {
                            val args = arrayOf<Any?>(bytes[index].toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                        index++
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val tableIndex: Int = try {
                        val args = arrayOf<Any?>(offset, indexKey)
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameData.size.toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The unmasked table entry plus the unmasked baseKey is truncated to a byte,
                    // so this length falls in -128..127.
                    length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (baseKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The same calculation on the short table, so here the length is truncated to
                    // a short.
                    length = ((encodedShorts!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (baseKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] becomes an empty string.
            if (length > 0) {
                val start = (indexKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                val extra = if (fromTable) {
                    val step = decodeCounterSeed + 69
                    decodeCounter = step % 128
                    1
                } else {
                    0
                }
                // When the length came from the tables, reading starts one entry further along.
                state.index = extra + start
                val mix = mixKey
                // The reflected call receives state, mixSeed, mixKey and builder. The first
                // character is then appended from state.current once the call returns.
                val result: Any? = try {
                    val args = arrayOf<Any?>(state, mixSeed, mix, builder)
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                // decoded only decides which table to read. The loop below reads encodedBytes
                // directly and unmasks each entry as it goes.
                val decoded: ByteArray? = if (bytes != null) {
                    val step = decodeCounter + 79
                    decodeCounterSeed = step % 128
                    ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    bytes
                }
                val useBytes = decoded != null
                // Position starts at 1 because the first character has already been appended. For
                // a length of 3, the loop adds positions 1 and 2, which gives three characters in
                // total.
                state.position = 1
                while (state.position < length) {
                    if (!useBytes) {
                        // state.index moves downward, so the table is read back to front from
                        // start.
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Each character is the unmasked entry plus shift, truncated, XORed with
                        // xorMask, and then added to the previous character's code. Because of
                        // this chaining, the characters must be produced strictly in order.
                        state.current = (((value + shift).toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            val text = builder.toString()
            val step = decodeCounterSeed + 87
            decodeCounter = step % 128
            // Callers cast out[0] to String and intern it.
            out[0] = text
        }

        /**
         * Sets the keys that decodeString relies on. It runs during companion initialization,
         * before any decoding happens.
         */
        @JvmStatic
        internal fun initKeys() {
            indexKey = 390500206
            baseKey = -1052371150
            mixKey = -522819847
            encodedBytes = byteArrayOf()
        }

        /**
         * Builds a string of count * 4 + 1 Latin-1 characters. The first byte is 110 - step * 2,
         * and each later byte adds the next nameData entry, reading from 4 - start * 4 onward.
         * With count 0 the size is 1, so the loop stores one byte and returns without reading
         * nameData.
         */
        private fun decodeName(start: Short, count: Short, step: Byte, out: Array<Any?>) {
            val size = count * 4 + 1
            var value = 110 - step * 2
            val data = nameData
            var position = 4 - start * 4
            val chars = ByteArray(size)
            val last = size - 1
            var index = 0
            if (data == null) {
                position++
                value += last
            }
            while (true) {
                chars[index] = value.toByte()
                // Stops after writing index size - 1, so nameData is read exactly size - 1 times.
                if (index == last) {
                    // each byte becomes one Latin-1 character
                    out[0] = String(CharArray(chars.size) { (chars[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = data[position]
                position++
                value += delta
            }
        }
    }
}
