/*
 * Wraps a TransactionBetweenCardsForm so it can travel through an Android Parcel. writeToParcel
 * passes the form to the static write, and CREATOR rebuilds it through the static read. write and
 * read must keep the same field order: two strings, a serializable, an enum name, four
 * serializables, a string, another enum name, and then a nullable boolean sent as a marker int
 * plus a value. An IdentityRegistry gives each object an int identity, so an object already
 * handled is sent or resolved by that identity alone. The field names used for reflective reads
 * are built at runtime by the decode helpers from keys that initKeys sets when the companion is
 * initialized.
 */
package ro.fenbeto.businessmodel.p2p.request

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import shared.DecodeState
import shared.FieldAccess
import shared.IdentityRegistry
import shared.PairDecodeState
import shared.ParcelHolder
import shared.ReflectionCache
import shared.TransactionScope as TransferMode
import shared.CurrencyType as TransferOption
import androidx.databinding.ObservableField

/**
 * Holds one form, which may be null, and exposes it through ParcelHolder.getParcel and getForm.
 */
class `TransactionBetweenCardsForm$$Parcelable`(
    private val form: TransactionBetweenCardsForm?
) : ParcelHolder<TransactionBetweenCardsForm?>, Parcelable {
    /**
     * Returns the form exactly as it was passed to the constructor. The counter lines around it
     * only update the shared companion counters.
     */
    fun getForm(): TransactionBetweenCardsForm? {
        val i1 = flowCounterB + 19
        flowCounterA = i1 % 128
        val result: TransactionBetweenCardsForm? = form
        if (i1 % 2 != 0) (null as Any?)!!.hashCode()
        val i2 = flowCounterA + 63
        flowCounterB = i2 % 128
        if (i2 % 2 == 0) (null as Any?)!!.hashCode()
        return result
    }

    /**
     * Fulfils ParcelHolder by delegating to getForm, so both accessors always give the same
     * reference.
     */
    override fun getParcel(): TransactionBetweenCardsForm? {
        val i = flowCounterB + 29
        flowCounterA = i % 128
        val parcel = getForm()
        val i1 = flowCounterA + 71
        flowCounterB = i1 % 128
        if (i1 % 2 == 0) (null as Array<Any?>?)!!.size
        return parcel
    }

    /**
     * Each call creates a fresh IdentityRegistry, so identities are shared only within this one
     * write and never across separate parcels.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(form, dest, flags, IdentityRegistry())
        val i2 = flowCounterB + 73
        flowCounterA = i2 % 128
        if (i2 % 2 != 0) (null as Any?)!!.hashCode()
    }

    /**
     * Returns 0, meaning no file descriptors are reported in the contents.
     */
    override fun describeContents(): Int {
        val i = flowCounterB + 117
        flowCounterA = i % 128
        val i1 = flowCounterB + 103
        flowCounterA = i1 % 128
        return 0
    }

    companion object {
        private const val KEY_SEED: Int = 15

        /**
         * Byte table read only by decodeName, which walks it by index to build a method name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * The decodeCounter pair is read and written only by decodeString and decodePairs. Every
         * update keeps its value in 0..127 through % 128.
         */
        private var decodeCounterA: Int = 0

        private var decodeCounterB: Int = 1

        /**
         * The flowCounter pair is shared by the accessors, write and read, and it is also kept in
         * 0..127 with % 128.
         */
        private var flowCounterA: Int = 0

        private var flowCounterB: Int = 1

        /**
         * Char table indexed by decodeString at offset plus position. It is assigned in initKeys
         * and must be set before any decodeString call.
         */
        private lateinit var encodedChars: CharArray

        /**
         * Passed as the third argument to the per-char mixing call in decodeString.
         */
        private var charKey: Long = 0L

        /**
         * The four pair fields are the per-round keys for decodePairs: the First pair builds the
         * new second char and the Second pair builds the new first char.
         */
        private var pairKeySecond: Char = '\u0000'

        private var pairMixSecond: Char = '\u0000'

        private var pairKeyFirst: Char = '\u0000'

        private var pairMixFirst: Char = '\u0000'

        /**
         * Companion initializers run in source order, so the keys are set before CREATOR is built
         * and before write or read can run.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`TransactionBetweenCardsForm$$Parcelable`> = object :
            Parcelable.Creator<`TransactionBetweenCardsForm$$Parcelable`> {
            // Uses a new IdentityRegistry per parcel, matching writeToParcel, so identities
            // written in one parcel resolve only within that same read.
            override fun createFromParcel(parcel: Parcel): `TransactionBetweenCardsForm$$Parcelable` {
                return `TransactionBetweenCardsForm$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<`TransactionBetweenCardsForm$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        init {
            val i = flowCounterA + 47
            flowCounterB = i % 128
        }

        /**
         * Writes a form in the order read expects. If the registry already knows the object, only
         * its identity int is written. Otherwise the new identity is written, followed by eleven
         * field values fetched reflectively by runtime-built names.
         */
        @JvmStatic
        fun write(
            `object`: TransactionBetweenCardsForm?,
            parcel: Parcel,
            flags: Int,
            repo: IdentityRegistry
        ) {
            var modeName: String? = null
            // A result of -1 is treated as "not yet written". Any other value means the object was
            // sent earlier in this parcel, so repeating its identity is enough for read to find
            // it.
            val identity: Int = repo.keyOf(`object`)
            if (identity != -1) {
                val i1 = flowCounterB + 13
                flowCounterA = i1 % 128
                if (i1 % 2 != 0) {
                    parcel.writeInt(identity)
                    (null as Any?)!!.hashCode()
                } else {
                    parcel.writeInt(identity)
                }
                val i2 = flowCounterB + 5
                flowCounterA = i2 % 128
            } else {
                // The identity returned by add is written first, so read can register the rebuilt
                // object under it.
                parcel.writeInt(repo.add(`object`))
                val name0 = arrayOfNulls<Any>(1)
                // Each field name is decoded into a one-element array and interned before being
                // passed to FieldAccess. The three decodeString arguments select the length, key
                // and table offset.
                decodeString(12, '\uba44', 169, name0)
                parcel.writeString(
                    FieldAccess.getField(
                        TransactionBetweenCardsForm::class.java,
                        `object`,
                        (name0[0] as String).intern()
                    ) as String?
                )
                val encoded1 = charArrayOf()
                val name1 = arrayOfNulls<Any>(1)
                // Here the name comes from decodePairs, which keeps the first 10 chars of its
                // decoded input.
                decodePairs(encoded1, 10, name1)
                parcel.writeString(
                    FieldAccess.getField(
                        TransactionBetweenCardsForm::class.java,
                        `object`,
                        (name1[0] as String).intern()
                    ) as String?
                )
                FieldAccess.GenericType<Any?>()
                val name2 = arrayOfNulls<Any>(1)
                decodeString(6, '\u0794', 181, name2)
                // Fields of ObservableField type go through writeSerializable, and read casts them
                // back to the matching ObservableField types.
                parcel.writeSerializable(
                    FieldAccess.getGenericField(
                        TransactionBetweenCardsForm::class.java,
                        `object`,
                        (name2[0] as String).intern()
                    ) as Serializable?
                )
                val name3 = arrayOfNulls<Any>(1)
                decodeString(8, '\u0000', 187, name3)
                // Enums are sent by constant name. A null option writes a null string, which read
                // maps back to null.
                val option = FieldAccess.getField(
                    TransactionBetweenCardsForm::class.java,
                    `object`,
                    (name3[0] as String).intern()
                ) as TransferOption?
                parcel.writeString(option?.name)
                FieldAccess.GenericType<Any?>()
                val encoded4 = charArrayOf()
                val name4 = arrayOfNulls<Any>(1)
                decodePairs(encoded4, 14, name4)
                parcel.writeSerializable(
                    FieldAccess.getGenericField(
                        TransactionBetweenCardsForm::class.java,
                        `object`,
                        (name4[0] as String).intern()
                    ) as Serializable?
                )
                FieldAccess.GenericType<Any?>()
                val name5 = arrayOfNulls<Any>(1)
                decodeString(11, '\u43e5', 195, name5)
                parcel.writeSerializable(
                    FieldAccess.getGenericField(
                        TransactionBetweenCardsForm::class.java,
                        `object`,
                        (name5[0] as String).intern()
                    ) as Serializable?
                )
                FieldAccess.GenericType<Any?>()
                val name6 = arrayOfNulls<Any>(1)
                decodeString(10, '\u0000', 206, name6)
                parcel.writeSerializable(
                    FieldAccess.getGenericField(
                        TransactionBetweenCardsForm::class.java,
                        `object`,
                        (name6[0] as String).intern()
                    ) as Serializable?
                )
                FieldAccess.GenericType<Any?>()
                val name7 = arrayOfNulls<Any>(1)
                decodeString(14, '\u0000', 216, name7)
                parcel.writeSerializable(
                    FieldAccess.getGenericField(
                        TransactionBetweenCardsForm::class.java,
                        `object`,
                        (name7[0] as String).intern()
                    ) as Serializable?
                )
                val name8 = arrayOfNulls<Any>(1)
                decodeString(20, '\u0a46', 230, name8)
                // This string becomes the ninth constructor argument on read, after the four
                // serializables.
                parcel.writeString(
                    FieldAccess.getField(
                        TransactionBetweenCardsForm::class.java,
                        `object`,
                        (name8[0] as String).intern()
                    ) as String?
                )
                val name9 = arrayOfNulls<Any>(1)
                decodeString(5, '\u9ac0', 250, name9)
                // The mode is sent by name like the option, but the null case leaves modeName null
                // instead of using ?.name.
                val mode = FieldAccess.getField(
                    TransactionBetweenCardsForm::class.java,
                    `object`,
                    (name9[0] as String).intern()
                ) as TransferMode?
                if (mode == null) {
                    val i1 = flowCounterB + 21
                    flowCounterA = i1 % 128
                    if (i1 % 2 != 0) (null as Any?)!!.hashCode()
                } else {
                    modeName = mode.name
                }
                // modeName stays null when mode is null, so read sees a null string and passes a
                // null mode.
                parcel.writeString(modeName)
                val name10 = arrayOfNulls<Any>(1)
                decodeString(15, '\u0000', 255, name10)
                // A nullable Boolean takes two ints: a marker of 1 followed by 1 or 0. For
                // example, true is written as 1,1 and false as 1,0.
                if (FieldAccess.getField(
                        TransactionBetweenCardsForm::class.java,
                        `object`,
                        (name10[0] as String).intern()
                    ) != null
                ) {
                    parcel.writeInt(1)
                    val name11 = arrayOfNulls<Any>(1)
                    // Uses the same decode arguments as the presence check, so the same field is
                    // read again, this time cast to Boolean.
                    decodeString(15, '\u0000', 255, name11)
                    parcel.writeInt(
                        if ((FieldAccess.getField(
                                TransactionBetweenCardsForm::class.java,
                                `object`,
                                (name11[0] as String).intern()
                            ) as Boolean)
                        ) 1 else 0
                    )
                } else {
                    // -1 marks a null Boolean. read checks for any negative marker and then reads
                    // no value int.
                    parcel.writeInt(-1)
                    val i1 = flowCounterA + 45
                    flowCounterB = i1 % 128
                    if (i1 % 2 == 0) 81 / 0
                }
            }
        }

        /**
         * Rebuilds a form from the parcel, or returns the instance already registered under the
         * identity that was read. The field reads follow the exact order that write uses.
         */
        @JvmStatic
        fun read(parcel: Parcel, repo: IdentityRegistry): TransactionBetweenCardsForm? {
            // This is the identity that write put first: either a new identity followed by fields,
            // or a repeat with nothing after it.
            val parcelIdentity: Int = parcel.readInt()
            val form: TransactionBetweenCardsForm?
            if (!repo.contains(parcelIdentity)) {
                // The new identity is reserved before the fields are read. The else branch can
                // then detect an identity that is still being read.
                val identity: Int = repo.reserve()
                val first = parcel.readString()
                val second = parcel.readString()
                // readSerializable returns an untyped value, and the cast to ObservableField is
                // unchecked, so a wrongly typed value is not caught here.
                val value = parcel.readSerializable() as ObservableField<String>
                val optionName = parcel.readString()
                // valueOf throws IllegalArgumentException for a name that matches no constant of
                // the enum.
                val option = if (optionName == null) null else TransferOption.valueOf(optionName)
                val value1 = parcel.readSerializable() as ObservableField<String>
                val value2 = parcel.readSerializable() as ObservableField<java.math.BigDecimal>
                val value3 = parcel.readSerializable() as ObservableField<java.math.BigDecimal>
                val value4 = parcel.readSerializable() as ObservableField<java.math.BigDecimal>
                val third = parcel.readString()
                val modeName = parcel.readString()
                val mode: TransferMode?
                if (modeName == null) {
                    val i = flowCounterA + 7
                    flowCounterB = i % 128
                    if (i % 2 == 0) {
                        mode = null
                        (null as Any?)!!.hashCode()
                    } else {
                        mode = null
                    }
                } else {
                    mode = TransferMode.valueOf(modeName)
                }
                val flag: Boolean?
                if (parcel.readInt() < 0) {
                    val i = flowCounterA + 25
                    flowCounterB = i % 128
                    flag = null
                } else {
                    flag = parcel.readInt() == 1
                }
                // The constructor arguments follow the read order. Changing the field order in
                // write requires the same change here.
                form = TransactionBetweenCardsForm(
                    first,
                    second,
                    value,
                    option,
                    value1,
                    value2,
                    value3,
                    value4,
                    third,
                    mode,
                    flag
                )
                // The form is registered under both the locally reserved identity and the identity
                // from the parcel. Later repeats of either identity then resolve to this instance.
                repo.register(identity, form)
                repo.register(parcelIdentity, form)
            } else {
                // The identity was reserved while its object is still being read.
                if (repo.isReserved(parcelIdentity)) {
                    // The exception message is decoded at runtime in the same way as the field
                    // names.
                    val message = arrayOfNulls<Any>(1)
                    decodeString(169, '\u0000', 0, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                val i = flowCounterA + 75
                flowCounterB = i % 128
                // For an identity that is known and fully read, the registered instance is
                // returned as is, so shared references are kept rather than copied.
                form = repo.lookup(parcelIdentity) as TransactionBetweenCardsForm?
                val i1 = flowCounterB + 115
                flowCounterA = i1 % 128
                if (i1 % 2 != 0) (null as Any?)!!.hashCode()
            }
            return form
        }

        /**
         * Sets the char table and the key values that decodeString and decodePairs read.
         */
        private fun initKeys() {
            encodedChars = charArrayOf()
            charKey = -7256449803368548992L
            pairKeySecond = '\u768e'
            pairMixSecond = '\u57a0'
            pairKeyFirst = '\u2426'
            pairMixFirst = '\ue772'
        }

        // Decodes a string of the given length from the encoded char table, one char per reflective call.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // state.index drives both loops. Nothing else in this method changes it, so each loop
            // relies on the cached reflective call taking state to move it forward.
            val state = DecodeState()
            // Holds one mixed long per output char until the second loop narrows them all to
            // chars.
            val values = LongArray(length)
            state.index = 0
            val i2 = decodeCounterB + 51
            decodeCounterA = i2 % 128
            while (state.index < length) {
                val i3 = decodeCounterA + 53
                decodeCounterB = i3 % 128
                val slot = state.index
                // Which branch runs depends on the counter. In the branch for an odd value, the
                // char at offset plus the current position is taken from encodedChars.
                val encoded = if (i3 % 2 != 0) {
                    encodedChars[state.index + offset]
                } else {
                    encodedChars[offset / state.index]
                }
                val charValue: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Resolved methods are cached by an int key, so the class load and name lookup
                    // happen only on the first call for each key.
                    var method = ReflectionCache.methodCache[-1906896943]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toInt(), (zero + 1).toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Failures from a reflective call are rethrown as their cause when there is
                    // one, so the error from the invoked method surfaces instead of the reflection
                    // wrapper.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val mixKey = charKey
                // The mixing call receives the char value, its position, charKey and the
                // per-string key as long, long, long and int, in that order.
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = mixKey
                    args[1] = index
                    args[0] = charValue
                    var method = ReflectionCache.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // slot was captured before the calls, so the result lands at the position that was
                // current when this char started.
                values[slot] = mixed
                // This call receives state as both arguments. The loop ends only after it has
                // advanced state.index to length.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toInt(), zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // state.index is reset to 0 so the second loop covers the same positions as the first.
            val chars = CharArray(values.size)
            state.index = 0
            val i3 = decodeCounterA + 125
            decodeCounterB = i3 % 128
            while (state.index < length) {
                // Only the low 16 bits survive the narrowing. For example, 0x10041 becomes the
                // char 0x0041.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toInt(), zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is passed back through out[0]. Callers cast it to String and intern it.
            out[0] = String(chars)
        }

        // Decodes the given chars two at a time in 16 rounds and keeps the first `length` chars.
        private fun decodePairs(encoded: CharArray, length: Int, out: Array<Any?>) {
            // state.position moves in steps that the reflective call at the end of each pass
            // decides. result has the same size as encoded.
            val state = PairDecodeState()
            val result = CharArray(encoded.size)
            state.position = 0
            // Two-char working block. Both chars are rewritten in every round before the block is
            // stored.
            val pair = CharArray(2)
            while (state.position < encoded.size) {
                val i1 = decodeCounterA + 57
                decodeCounterB = i1 % 128
                var delta: Int
                var round: Int
                if (i1 % 2 == 0) {
                    pair[0] = encoded[state.position]
                    pair[0] = encoded[state.position shl 0]
                    delta = 58224
                    round = 1
                } else {
                    pair[0] = encoded[state.position]
                    pair[1] = encoded[state.position + 1]
                    delta = 58224
                    round = 0
                }
                // Each block goes through 16 rounds, and delta falls by 40503 each round: 58224
                // before the first round, then 17721, then -22782, and so on.
                while (round < 16) {
                    val second = pair[1]
                    // Adds delta to the first char, then XORs that with the first char shifted
                    // left by 4 plus the low 16 bits of pairKeyFirst XORed with a fixed constant.
                    val mixedFirst = (pair[0].code + delta) xor ((pair[0].code shl 4) +
                        (pairKeyFirst.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    // Unsigned shift, so the right-shifted value is never negative.
                    val shiftedFirst = pair[0].code ushr 5
                    val mixFirst = pairMixFirst
                    // The new second char comes from a cached reflective call on the old second
                    // char, the two mixed values and pairMixFirst.
                    val newSecond: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mixFirst.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second char is updated first, and the first char's update below uses
                    // this new value.
                    pair[1] = newSecond
                    val first = pair[0]
                    // The second half-round mirrors the first, using the updated second char and
                    // pairKeySecond.
                    val mixedSecond = (pair[1].code + delta) xor ((pair[1].code shl 4) +
                        (pairKeySecond.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    val mixSecond = pairMixSecond
                    val newFirst: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mixSecond.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = first.code
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both chars of the block are now updated for this round.
                    pair[0] = newFirst
                    delta -= 40503
                    round++
                    val i8 = decodeCounterB + 121
                    decodeCounterA = i8 % 128
                }
                // Writing to position + 1 requires each block to start at an index below
                // encoded.size - 1.
                result[state.position] = pair[0]
                result[state.position + 1] = pair[1]
                // The advancing call here uses cache key -1313859182, a different key from the one
                // in decodeString.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toInt(), (zero.toInt() or 0xb).toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size or the
            // String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Builds a short method name from the name byte table.
        private fun decodeName(count: Int, start: Int, base: Short, out: Array<Any?>) {
            // The table is copied to a local, and the null check below decides where the walk
            // starts.
            val bytes = nameBytes
            // The walk starts at start*2+4 and produces count*4+1 bytes. For example, count 0
            // gives a single byte.
            var index = start * 2 + 4
            val size = count * 4 + 1
            // The first byte is 116 minus four times base. Each later byte adds the next table
            // entry to the previous value.
            var value = 116 - base * 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // With a null table, index is added to value and then advanced, so the walk starts one
            // entry later.
            if (bytes == null) {
                position = 0
                value += index
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // When count is 0, last is 0, so the method returns after writing the first byte
                // and never reads the table.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Bytes are signed, so a table entry such as -1 lowers value by one rather than
                // raising it by 255.
                val step = bytes!![index]
                position++
                value += step
                index++
            }
        }
    }
}
