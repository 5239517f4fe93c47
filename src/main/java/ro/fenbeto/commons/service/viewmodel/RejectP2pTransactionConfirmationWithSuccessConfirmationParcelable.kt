/*
 * Makes a RejectP2pTransactionConfirmationWithSuccessConfirmation parcelable by wrapping it in a
 * holder whose writeToParcel and CREATOR hand off to the companion's write and read. write sends
 * an identity id first. Only for an instance the registry has no id for, it then sends the kind's
 * name and three strings, each fetched through FieldAccess with a lookup text produced by
 * decodeString. read consumes the same sequence in the same order and rebuilds the instance
 * through its constructor, so the two must change together.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.ConfirmationType as ConfirmationKind
import o.DecodeMethods
import o.DecodeState
import shared.FieldAccess
import shared.IdentityRegistry as IdentityParcelConverter
import shared.ParcelHolder
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.RejectP2pTransactionConfirmationWithSuccessConfirmation

/**
 * Holds one possibly null confirmation; getParcel and parcelConfirmation both return it unchanged.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$RejectP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable`(
    private val confirmation: RejectP2pTransactionConfirmationWithSuccessConfirmation?,
) : Parcelable, ParcelHolder<RejectP2pTransactionConfirmationWithSuccessConfirmation> {
    override fun getParcel(): RejectP2pTransactionConfirmationWithSuccessConfirmation? {
        return parcelConfirmation()
    }

    fun parcelConfirmation(): RejectP2pTransactionConfirmationWithSuccessConfirmation? {
        return confirmation
    }

    /**
     * Returns 0, so the parcel is marked as carrying no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // A fresh registry is created for each call, so identity ids are not shared across
        // separate writeToParcel calls.
        write(confirmation, out, flags, IdentityParcelConverter())
    }

    companion object {
        // Key used when decoding the obfuscated string literals below.
        private var decodeKey: Long = 0L

        init {
            // Runs when the companion is first initialised, so decodeKey is set before write, read
            // or CREATOR can reach decodeString.
            initDecodeKey()
        }

        private fun initDecodeKey() {
            decodeKey = 6635866385071855053L
        }

        @JvmStatic
        fun write(
            confirmation: RejectP2pTransactionConfirmationWithSuccessConfirmation?,
            parcel: Parcel,
            flags: Int,
            idConverter: IdentityParcelConverter,
        ) {
            // keyOf gives -1 when the registry has no id for this instance. Any other value means
            // it was already written with this registry, so only the id is sent and read returns
            // the cached object.
            val id = idConverter.keyOf(confirmation)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The id from register goes out before the values so read meets it first. The four
                // values below must keep the order read expects: kind name, then three strings.
                parcel.writeInt(idConverter.register(confirmation))
                // The kind is sent as its name, or as null when the fetched value is null; read
                // turns it back with valueOf.
                parcel.writeString(
                    (
                        confirmation.let {
                            val decoded = arrayOfNulls<Any>(1)
                            // The decoded text is interned and passed with the class and the
                            // instance to FieldAccess.getValue. Each of the four values uses a
                            // different key, so each one fetches through a different lookup.
                            decodeString(charArrayOf(), 53731, decoded)
                            FieldAccess.getValue(
                                RejectP2pTransactionConfirmationWithSuccessConfirmation::class.java,
                                it,
                                (decoded[0] as String).intern(),
                            )
                        } as ConfirmationKind?
                    )?.name,
                )
                // Second value; read passes it as the constructor's second argument.
                parcel.writeString(
                    confirmation.let {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 24359, decoded)
                        FieldAccess.getValue(
                            RejectP2pTransactionConfirmationWithSuccessConfirmation::class.java,
                            it,
                            (decoded[0] as String).intern(),
                        )
                    } as String?,
                )
                // Third value; it lands in the constructor's third argument on read.
                parcel.writeString(
                    confirmation.let {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 64399, decoded)
                        FieldAccess.getValue(
                            RejectP2pTransactionConfirmationWithSuccessConfirmation::class.java,
                            it,
                            (decoded[0] as String).intern(),
                        )
                    } as String?,
                )
                // Fourth and last value, matching the constructor's last argument.
                parcel.writeString(
                    confirmation.let {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 22777, decoded)
                        FieldAccess.getValue(
                            RejectP2pTransactionConfirmationWithSuccessConfirmation::class.java,
                            it,
                            (decoded[0] as String).intern(),
                        )
                    } as String?,
                )
            }
        }

        // Decodes an obfuscated string literal and stores it in out[0].
        private fun decodeString(
            chars: CharArray,
            key: Int,
            out: Array<Any?>,
        ) {
            // Makes two passes over chars sharing one DecodeState: the first turns each char into
            // a long, the second narrows each long back to a char.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // Nothing in this loop body changes state.index directly. The loop relies on the
            // second invoked method to advance it.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[position]
                val value =
                    try {
                        // Method objects are cached in DecodeMethods.methodCache under a fixed int
                        // key, so resolveClass and getMethod run only on a cache miss.
                        var method = DecodeMethods.methodCache.get(1402162071)
                        if (method == null) {
                            method = (DecodeMethods.resolveClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                            DecodeMethods.methodCache.put(1402162071, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                        // cause lets the underlying error reach the caller, and e itself is thrown
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                // Each result is combined with decodeKey, so the companion init must already have
                // run.
                values[position] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = DecodeMethods.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeMethods.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeMethods.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The index is reset so the second pass walks the same positions from the start.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = DecodeMethods.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeMethods.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeMethods.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The text is handed back through out[0] because the function itself returns nothing.
            out[0] = String(result)
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            idConverter: IdentityParcelConverter,
        ): RejectP2pTransactionConfirmationWithSuccessConfirmation? {
            // The first int is always the identity id, matching what write emits first.
            val id = parcel.readInt()
            return if (idConverter.containsKey(id)) {
                // An id the registry reports as reserved is refused with a
                // ParcelerRuntimeException carrying a decoded message, instead of being returned.
                if (idConverter.isReserved(id)) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 41947, decoded)
                    throw ParcelerRuntimeException((decoded[0] as String).intern())
                }
                // Otherwise the instance built earlier is returned without reading any further
                // values.
                idConverter.get(id) as RejectP2pTransactionConfirmationWithSuccessConfirmation?
            } else {
                // A slot is reserved before the strings are read and the constructor runs. The
                // finished instance is then stored under both the reserved id and the id read from
                // the parcel, so later lookups of either id find it.
                val superId = idConverter.reserve()
                val instance =
                    RejectP2pTransactionConfirmationWithSuccessConfirmation(
                        parcel.readString()?.let { ConfirmationKind.valueOf(it) },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                idConverter.put(superId, instance)
                idConverter.put(id, instance)
                instance
            }
        }

        @JvmField
        @Suppress("MemberVisibilityCanBePrivate")
        val CREATOR = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$RejectP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$RejectP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable` {
                // Each parcel is read with a fresh registry, so ids resolve only against instances
                // rebuilt during this call.
                val idConverter = IdentityParcelConverter()
                return (
                    `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$RejectP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable`(
                        read(
                            parcel,
                            idConverter,
                        ),
                    )
                )
            }

            override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$RejectP2pTransactionConfirmationWithSuccessConfirmation$$Parcelable`?> {
                // Returns an array of nulls of the requested size for the framework to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
