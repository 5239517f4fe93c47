/*
 * Carries a P2PThreeDSecureOperation.AcceptRequestMoney across an Android Parcel, using an
 * IdentityRegistry that gives each written or read object an integer id. On first sight of a
 * value, write emits its id, then its string field, then its AcceptMoneyForm, which it hands to
 * AcceptMoneyForm$$Parcelable with the same registry; read consumes those parts in the same order.
 * Field names and the error text come from decryptString, whose per-character steps run in static
 * helpers that invokeCached loads by reflection and caches by an integer key.
 */
package ro.fenbeto.businessmodel.p2p.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm
import ro.fenbeto.businessmodel.p2p.request.`AcceptMoneyForm$$Parcelable`
import shared.FieldReader
import shared.IdentityRegistry
import shared.ParcelHolder
import support.ReflectionCache
import support.StringDecoderState

class `P2PThreeDSecureOperation$AcceptRequestMoney$$Parcelable`(
    private val acceptRequestMoney: P2PThreeDSecureOperation.AcceptRequestMoney?
) : Parcelable, ParcelHolder<P2PThreeDSecureOperation.AcceptRequestMoney> {

    override fun getParcel(): P2PThreeDSecureOperation.AcceptRequestMoney? = acceptRequestMoney

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityRegistry, so ids are shared only among
        // objects nested inside this one write; createFromParcel likewise starts a fresh registry
        // to match.
        write(acceptRequestMoney, parcel, flags, IdentityRegistry())
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Only the xor of STRING_SEED and STRING_MASK is used, applied to every per-character
         * value in decryptString.
         */
        private const val STRING_SEED = 214345310899982603L
        private val STRING_MASK = 0xee1ef0123c7519ceUL.toLong()

        @JvmField
        val CREATOR: Parcelable.Creator<`P2PThreeDSecureOperation$AcceptRequestMoney$$Parcelable`> =
            object : Parcelable.Creator<`P2PThreeDSecureOperation$AcceptRequestMoney$$Parcelable`> {

                override fun createFromParcel(parcel: Parcel): `P2PThreeDSecureOperation$AcceptRequestMoney$$Parcelable` {
                    // The fresh registry here mirrors writeToParcel, so ids read from the parcel
                    // line up with the ids assigned when it was written.
                    return `P2PThreeDSecureOperation$AcceptRequestMoney$$Parcelable`(read(parcel, IdentityRegistry()))
                }

                override fun newArray(size: Int): Array<`P2PThreeDSecureOperation$AcceptRequestMoney$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(value: P2PThreeDSecureOperation.AcceptRequestMoney?, parcel: Parcel, flags: Int, reference: IdentityRegistry) {
            // A result other than -1 means this value was already written through this registry,
            // so only its id goes out as a back-reference and read will return the instance it
            // already built.
            val identity = reference.getKey(value)

            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }

            // The value is registered before its fields are written, so a nested reference back to
            // it, met while writing the form, is emitted as an id rather than written again.
            val identity_2 = reference.add(value)
            parcel.writeInt(identity_2)
            // Wire order is id, string, form; read must consume exactly this order or every later
            // value in the parcel shifts. The field is read by reflection under a name produced by
            // decryptString, so renaming the property breaks this lookup.
            parcel.writeString(
                FieldReader.getField(
                    P2PThreeDSecureOperation.AcceptRequestMoney::class.java,
                    value,
                    decryptString(charArrayOf(), 14621).intern()
                ) as String?
            )
            // Passing the same registry and flags lets objects shared between this form and other
            // nested values be written once and referenced by id afterwards.
            `AcceptMoneyForm$$Parcelable`.write(
                FieldReader.getField(
                    P2PThreeDSecureOperation.AcceptRequestMoney::class.java,
                    value,
                    decryptString(charArrayOf(), 21157).intern()
                ) as AcceptMoneyForm?,
                parcel, flags, reference
            )
        }

        @JvmStatic
        fun read(parcel: Parcel, reference: IdentityRegistry): P2PThreeDSecureOperation.AcceptRequestMoney? {
            val readParcelId = parcel.readInt()

            // An id the registry does not yet hold means the full object follows in the parcel.
            if (!reference.containsKey(readParcelId)) {

                lateinit var myResult: P2PThreeDSecureOperation.AcceptRequestMoney
                // reserve claims a registry slot before any field is read; once the object is
                // built, both that slot and readParcelId are filled with it.
                val mine = reference.reserve()

                // Reads the string and then the form, in write order; a null from either makes the
                // !! throw a NullPointerException.
                val result = P2PThreeDSecureOperation.AcceptRequestMoney(
                    parcel.readString()!!, `AcceptMoneyForm$$Parcelable`.read(parcel, reference)!!)
                myResult = result
                reference.put(mine, myResult)
                reference.put(readParcelId, myResult)

                return result
            }

            // An id that is known but still only reserved points at an object whose construction
            // has not finished, which this constructor-based read cannot hand back, so it throws.
            if (reference.isReserved(readParcelId)) {
                throw ParcelerRuntimeException(decryptString(charArrayOf(), 21397).intern())
            }

            // A known, finished id returns the instance built earlier, so shared references stay
            // shared after reading.
            return reference.get(readParcelId) as P2PThreeDSecureOperation.AcceptRequestMoney?
        }

        // Decodes an obfuscated string constant; the per-character work is done by reflectively loaded helpers.
        private fun decryptString(encoded: CharArray, key: Int): String {
            // The state object holds the key and the loop index that the reflective helpers read
            // and update.
            val state = StringDecoderState()
            state.key = key
            val decoded = LongArray(encoded.size)
            state.index = 0
            // Nothing in this loop increments state.index itself; it moves forward only through
            // the helper call at the end of each pass.
            while (state.index < encoded.size) {
                val position = state.index
                // The first helper turns one input character code into a long using the state;
                // position is saved first because the index may change afterwards.
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40, "",
                    arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    encoded[state.index].code, state, state
                ) as Long
                decoded[position] = value xor (STRING_SEED xor STRING_MASK)
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, "",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // The second pass narrows each long to Int and then Char, keeping its low 16 bits; for
            // example 0x10041 becomes char 0x0041.
            val result = CharArray(decoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, "",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(result)
        }
    }
}

// Looks up (and caches) a static helper method of a reflectively loaded class and invokes it.
private fun invokeCached(
    cacheKey: Int,
    classKey: Char,
    classOffset: Int,
    classLength: Int,
    methodName: String,
    parameterTypes: Array<out Class<*>?>,
    vararg arguments: Any?
): Any? {
    try {
        // The cache is keyed only by cacheKey, so every call that uses the same key must name the
        // same class, method and parameter types.
        var method = ReflectionCache.methods.get(cacheKey)
        if (method == null) {
            method = (ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>)
                .getMethod(methodName, *parameterTypes)
            ReflectionCache.methods.put(cacheKey, method)
        }
        // A null receiver means only static methods can be invoked this way.
        return (method as Method).invoke(null, *arguments)
    } catch (e: Throwable) {
        // Rethrowing the cause unwraps the reflection wrapper, so callers see the helper's own
        // exception; a throwable with no cause is rethrown unchanged.
        throw e.cause ?: e
    }
}
