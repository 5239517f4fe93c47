/*
 * Wraps a PickCardTransferModel.FirstEnterPickCard so it can cross an Android Parcel, carrying
 * only one enum-typed field, stored by its constant name. writeToParcel hands the card to the
 * static write with a fresh IdentityRegistry, and CREATOR.createFromParcel calls read with
 * another. Within one registry an object is written in full once and afterwards only as its
 * integer key. write finds the field through a name produced by decodeString, and read rebuilds
 * the card through its constructor. decodeString needs keyValue, which the companion init sets
 * before CREATOR exists.
 */
package ro.fenbeto.p2p.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.DecodeState
import shared.FieldReader
import shared.IdentityRegistry
import shared.ParcelHolder
import shared.TransferFlow as PickCardMode
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

open class `PickCardTransferModel$FirstEnterPickCard$$Parcelable` : Parcelable, ParcelHolder<Any?> {

    /**
     * Set once by the constructor; this is the object writeToParcel serializes and may be null.
     */
    private val card: PickCardTransferModel.FirstEnterPickCard?

    constructor(card: PickCardTransferModel.FirstEnterPickCard?) {
        this.card = card
    }

    fun loadCard(): PickCardTransferModel.FirstEnterPickCard? {
        val v1 = counterA + 89
        counterB = v1 % 128
        if (v1 % 2 != 0) {
            val result = card
            (null as Any?)!!.hashCode()
            return result
        }
        return card
    }

    override fun describeContents(): Int {
        val v7 = counterB + 67
        counterA = v7 % 128
        val result = if (v7 % 2 == 0) 1 else 0
        val v9 = counterA + 37
        counterB = v9 % 128
        return result
    }

    override fun getParcel(): Any? {
        val v2 = counterA + 57
        counterB = v2 % 128
        val result: PickCardTransferModel.FirstEnterPickCard?
        if (v2 % 2 != 0) {
            result = loadCard()
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val failure = 37 / 0
        } else {
            result = loadCard()
        }
        val v9 = counterA + 31
        counterB = v9 % 128
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry per call means identity keys start over for each top-level write, so the
        // matching read must also begin with an empty registry, as CREATOR does.
        write(card, parcel, flags, IdentityRegistry())
        counterA = (counterB + 107) % 128
    }

    companion object {
        /**
         * Passed as the second argument to the reflective char transform in decodeString, so it
         * must be set by writeKey before any string is decoded.
         */
        private var keyValue: Int = 0
        /**
         * Empty, which decodeName tolerates only while its size works out to 1, because it then
         * returns before indexing this array.
         */
        private val encodedBytes = ByteArray(0)
        private val nameSeed: Int = 227
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var counterB: Int = 0
        private var counterA: Int = 1

        @JvmField
        val CREATOR: Parcelable.Creator<`PickCardTransferModel$FirstEnterPickCard$$Parcelable`>

        init {
            // Runs first in init so that keyValue is ready before any write or read can reach
            // decodeString.
            writeKey()
            CREATOR = object : Parcelable.Creator<`PickCardTransferModel$FirstEnterPickCard$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `PickCardTransferModel$FirstEnterPickCard$$Parcelable` {
                    // Each parcel is read against its own empty registry, pairing with the fresh
                    // registry writeToParcel uses.
                    return `PickCardTransferModel$FirstEnterPickCard$$Parcelable`(read(parcel, IdentityRegistry()))
                }

                override fun newArray(size: Int): Array<`PickCardTransferModel$FirstEnterPickCard$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }
            val v1 = counterB + 121
            counterA = v1 % 128
            if (v1 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        private fun writeKey() {
            keyValue = 661538625
        }

        @JvmStatic
        fun write(
            card: PickCardTransferModel.FirstEnterPickCard?,
            parcel: Parcel,
            flags: Int,
            packer: IdentityRegistry
        ) {
            val v1 = counterA + 27
            counterB = v1 % 128
            // keyOf gives -1 for an object this registry has not seen; otherwise only the existing
            // key is written and the reader resolves it from its own registry.
            val stringType = packer.keyOf(card)
            if (stringType != -1) {
                parcel.writeInt(stringType)
            } else {
                // The newly registered key goes out before the payload, matching read, which does
                // readInt before readString.
                parcel.writeInt(packer.register(card))
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(false, 3, encoded, 12, 209, decoded)
                // The field is read reflectively by a name decoded at runtime, then cast to the
                // enum type.
                val mode = FieldReader.readField(
                    PickCardTransferModel.FirstEnterPickCard::class.java,
                    card,
                    (decoded[0] as String).intern()
                ) as PickCardMode?
                val name: String?
                if (mode != null) {
                    name = mode.name
                    counterA = (counterB + 35) % 128
                } else {
                    name = null
                }
                // The enum travels as its name, so read must resolve it with Enum.valueOf against
                // the same enum class.
                parcel.writeString(name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, packer: IdentityRegistry): PickCardTransferModel.FirstEnterPickCard? {
            val v5 = counterB + 67
            counterA = v5 % 128
            val stringType: Int
            val known: Boolean
            if (v5 % 2 == 0) {
                stringType = parcel.readInt()
                known = packer.containsKey(stringType)
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val failure = 98 / 0
            } else {
                stringType = parcel.readInt()
                known = packer.containsKey(stringType)
            }
            // An unseen key marks a first occurrence, so the enum name follows it in the parcel.
            if (!known) {
                // The new card is stored under both this reserved slot and the key read from the
                // stream.
                val result = packer.reserve()
                val name = parcel.readString()
                // Enum.valueOf throws IllegalArgumentException when the name matches no constant
                // of the enum.
                val enumValue = if (name == null) null else java.lang.Enum.valueOf(PickCardMode::class.java, name)
                val t = PickCardTransferModel.FirstEnterPickCard(enumValue!!)
                packer.put(result, t)
                packer.put(stringType, t)
                val v8 = counterB + 35
                counterA = v8 % 128
                if (v8 % 2 == 0) {
                    (null as Any?)!!.hashCode()
                    return t
                }
                return t
            }
            // A known, unreserved key refers to an already rebuilt card, which is returned without
            // reading further.
            if (!packer.isReserved(stringType)) {
                return packer.get(stringType) as PickCardTransferModel.FirstEnterPickCard?
            }
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(false, 141, encoded, 169, 197, decoded)
            val v10 = (decoded[0] as String).intern()
            // A key that is known but still reserved ends the read with ParcelerRuntimeException,
            // whose message is itself produced by decodeString.
            throw ParcelerRuntimeException(v10)
        }

        // Decodes an obfuscated string into out[0]: shifts each char, maps it through a
        // reflectively loaded transform, then optionally rotates and reverses the result.
        @JvmStatic
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // state carries index, current and shift; nothing in the loop body increments
            // state.index, so the loop moves forward only through the reflective call that
            // receives state.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each source char is first shifted by offset, then replaced by the transformed
                // value below.
                decoded[state.index] = state.current + offset
                val position = state.index
                val current = decoded[position]
                val key = keyValue
                val transformed: Char = try {
                    // Methods are cached in ReflectionCache.methodCache under fixed int keys, so
                    // class loading, decodeName and getMethod run only on the first lookup.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val marker: Byte = -1
                        val zero = (marker + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(marker.toInt(), zero.toShort(), zero, methodName)
                        method = target.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so the cause is rethrown
                    // when present to surface the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = transformed
                try {
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by shift: with length 5, shift 2 and "abcde", copy[0..2) lands at 3..4
            // and copy[2..5) at 0..2, giving "cdeab"; a shift above length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
                decodeCounterA = (decodeCounterB + 43) % 128
            }
            if (reverse) {
                val v3 = decodeCounterA + 71
                decodeCounterB = v3 % 128
                val reversed = CharArray(length)
                state.index = if (v3 % 2 == 0) 1 else 0
                while (state.index < length) {
                    decodeCounterA = (decodeCounterB + 93) % 128
                    // Position i takes the char at length - i - 1, mirroring the rotated buffer.
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The reversed buffer replaces decoded, so out[0] holds the reversed text.
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Builds a name from encodedBytes as a running sum of byte deltas.
        @JvmStatic
        private fun decodeName(start: Int, seed: Short, count: Byte, out: Array<Any?>) {
            // With the call made in decodeString (start -1, seed 0, count 0), value is 0 * 4 +
            // 122, offset starts at 3 and size is 0 * 3 + 1 = 1.
            var value = seed * 4 + 122
            var offset = start + 4
            val bytes: ByteArray? = encodedBytes
            val size = count * 3 + 1
            val result = ByteArray(size)
            var index = 0
            if (bytes == null) {
                value += size
            }
            while (true) {
                offset++
                val next = index + 1
                // The first byte is the seed-derived value itself; each later byte adds one delta
                // from encodedBytes.
                result[index] = value.toByte()
                if (next == size) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Reached only when more than one byte is needed; each step reads the next delta
                // from encodedBytes at the advanced offset.
                value += bytes!![offset]
                index = next
            }
        }
    }
}
