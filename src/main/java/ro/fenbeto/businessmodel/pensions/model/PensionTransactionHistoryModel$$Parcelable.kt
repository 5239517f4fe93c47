/*
 * Converts a PensionTransactionHistoryModel to and from an Android Parcel. writeToParcel and
 * CREATOR both hand off to the static write and read, each with a fresh IdentityRegistry. That
 * registry is passed down into the ContributionsHistoryModel serializer, so an object already
 * written in one pass is emitted only as its integer key. The layout is a key int, then, only for
 * objects not yet seen, a list size (-1 for null) and each element. Field names for the by-name
 * lookups come from decodeStrings, which runs a block transform with round keys derived from
 * keyTable.
 */
package ro.fenbeto.businessmodel.pensions.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.util.ArrayList
import org.parceler.ParcelerRuntimeException
import o.CipherBlockState
import shared.FieldAccess as FieldInjection
import shared.IdentityRegistry
import shared.ParcelContentHolder
import o.ReflectionCache

/**
 * Parcelable wrapper around a [PensionTransactionHistoryModel].
 */
class `PensionTransactionHistoryModel$$Parcelable`(
    private val model: PensionTransactionHistoryModel?
) : Parcelable,
    ParcelContentHolder {
    /**
     * Returns the wrapped model as given to the constructor, which may be null.
     */
    override fun getParcel(): PensionTransactionHistoryModel? {
        return model
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A new registry per call means shared references are only collapsed within this one
        // parcel.
        write(model, out, flags, IdentityRegistry())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Masked key words that decodeStrings unmasks through a reflectively resolved method; the
         * rounds index roundKeys 0 to 17, so at least 18 words are needed.
         */
        private var keyTable: IntArray? = null
        private val nameTable: ByteArray = byteArrayOf()

        /**
         * Runs when the companion is initialised, before CREATOR is assigned, so keyTable is
         * filled before any read or write can reach decodeStrings.
         */
        init {
            initKeyTable()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`PensionTransactionHistoryModel$$Parcelable`> =
            object : Parcelable.Creator<`PensionTransactionHistoryModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `PensionTransactionHistoryModel$$Parcelable` {
                    return `PensionTransactionHistoryModel$$Parcelable`(read(parcel, IdentityRegistry()))
                }

                override fun newArray(size: Int): Array<`PensionTransactionHistoryModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            model: PensionTransactionHistoryModel?,
            parcel: Parcel,
            flags: Int,
            cache: IdentityRegistry
        ) {
            // keyOf gives -1 for an object not yet registered in this pass; any other value is the
            // key written earlier, and only that int is emitted.
            val identity = cache.keyOf(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The new key precedes the contents, so the reader sees a key its registry lacks
                // and decodes what follows.
                parcel.writeInt(cache.add(model))

                // Each field lookup first decodes the field name into a one-element array, then
                // interns it before passing it to readField.
                FieldInjection.FieldType<Any>()
                val os = arrayOfNulls<Any>(1)
                decodeStrings(
                    intArrayOf(),
                    20,
                    os
                )
                if (FieldInjection.readField(
                        PensionTransactionHistoryModel::class.java,
                        model,
                        (os[0] as String).intern()
                    ) == null
                ) {
                    // read builds no list for any size below zero.
                    parcel.writeInt(-1)
                } else {
                    FieldInjection.FieldType<Any>()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeStrings(
                        intArrayOf(),
                        20,
                        os1
                    )
                    // The size goes first so read can presize the ArrayList and loop exactly that
                    // many times; three contributions give 3 followed by three element records.
                    parcel.writeInt(
                        (FieldInjection.readField(
                            PensionTransactionHistoryModel::class.java,
                            model,
                            (os1[0] as String).intern()
                        ) as List<*>).size
                    )
                    FieldInjection.FieldType<Any>()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeStrings(
                        intArrayOf(),
                        20,
                        os2
                    )
                    val iterator = (FieldInjection.readField(
                        PensionTransactionHistoryModel::class.java,
                        model,
                        (os2[0] as String).intern()
                    ) as List<*>).iterator()
                    while (iterator.hasNext()) {
                        // Elements share the cache, so a contribution that appears twice is
                        // written in full once and then as its key.
                        `ContributionsHistoryModel$$Parcelable`.write(
                            iterator.next() as ContributionsHistoryModel?,
                            parcel,
                            flags,
                            cache
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, cache: IdentityRegistry): PensionTransactionHistoryModel? {
            // The leading int is either a key already seen in this parcel or a new one whose
            // contents follow.
            val identity = parcel.readInt()
            val model: PensionTransactionHistoryModel?

            if (cache.contains(identity)) {
                // A reserved key means this model is still being read further up the stack, a
                // reference back into itself, which a model built only through its constructor
                // cannot satisfy, so reading stops with ParcelerRuntimeException.
                if (cache.isReserved(identity)) {
                    // reserved but not yet created
                    val os = arrayOfNulls<Any>(1)
                    decodeStrings(
                        intArrayOf(),
                        169,
                        os
                    )
                    throw ParcelerRuntimeException((os[0] as String).intern())
                }
                model = cache.get(identity) as PensionTransactionHistoryModel?
            } else {
                // Reserving before reading the children makes a nested read that reaches this key
                // hit the reserved check instead of recursing without end.
                val reservation = cache.reserve()

                val listSize1 = parcel.readInt()
                var list1: ArrayList<ContributionsHistoryModel>? = null
                if (listSize1 >= 0) {
                    list1 = ArrayList(listSize1)
                    for (i in 0 until listSize1) {
                        list1.add(`ContributionsHistoryModel$$Parcelable`.read(parcel, cache)!!)
                    }
                }
                model = PensionTransactionHistoryModel(list1!!)
                // Storing under both the reservation and the stream key lets later occurrences of
                // that key return this same instance.
                cache.put(reservation, model)
                cache.put(identity, model)
            }
            return model
        }

        /**
         * Writes a string of length chars into result[0], built from encoded, which holds two ints
         * per four-char block.
         */
        private fun decodeStrings(encoded: IntArray, length: Int, result: Array<Any?>) {
            val state = CipherBlockState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)

            // the stored key words are unmasked through a reflectively resolved method
            val key = keyTable
            val unmaskedKey: IntArray?
            if (key != null) {
                unmaskedKey = IntArray(key.size)
                for (index in key.indices) {
                    val word = key[index]
                    val unmasked: Int
                    try {
                        // The method is resolved once and cached in ReflectionCache.methods under
                        // a fixed key; a failure from invoke is rethrown as its cause, so callers
                        // see the underlying error.
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        unmasked = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmaskedKey[index] = unmasked
                }
            } else {
                unmaskedKey = key
            }

            // roundKeys is filled from a second unmasking pass over keyTable and then handed to
            // mixKey before and after each block.
            val roundKeys = IntArray(unmaskedKey!!.size)
            val source = keyTable
            val keyCopy: IntArray?
            if (source != null) {
                keyCopy = IntArray(source.size)
                for (index in source.indices) {
                    val word = source[index]
                    val unmasked: Int
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        unmasked = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyCopy[index] = unmasked
                }
            } else {
                keyCopy = source
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.size)

            state.index = 0
            while (state.index < encoded.size) {
                // Each int splits into its high and low 16 bits; for example 0x00410042 yields the
                // chars with codes 0x41 and 0x42.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Recombining the chars gives back the two ints of the block as the left and right
                // halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherBlockState.mixKey(roundKeys)

                // sixteen Feistel rounds over the two halves
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherBlockState.roundFunction(state.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        // The reflective call receives the state and the round function output;
                        // its result becomes the new right half, while the old right half moves
                        // left.
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // Swapping after the loop cancels the last round's exchange, before the halves are
                // combined with roundKeys[16] and roundKeys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr takes the high 16 bits without sign extension, so negative halves still
                // split into the right pair of chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherBlockState.mixKey(roundKeys)
                // The char position is twice the int position, because each int carries two chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]

                // advances the block index
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size * 2.
            result[0] = String(chars, 0, length)
        }

        private fun initKeyTable() {
            keyTable = intArrayOf()
        }

        /**
         * Builds an ISO-8859-1 string of 2 * length + 1 bytes as a running sum: the first byte is
         * start * 3 + 103, and each later byte adds the next nameTable entry, starting at offset *
         * 4 + 4; with length 0 it stores one byte and returns before reading the table.
         */
        private fun decodeName(length: Int, start: Byte, offset: Short, result: Array<Any?>) {
            val table: ByteArray? = nameTable
            val size = length * 2 + 1
            var value = start * 3 + 103
            var position = offset * 4 + 4
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            // With no table, the start value and position are shifted instead.
            if (table == null) {
                value = last + value
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                position++
            }
        }
    }
}
