/*
 * Carries a P2PThreeDSecureOperation.SendMoney across an Android Parcel with the same
 * IdentityRegistry protocol as the AcceptRequestMoney holder, but the body after the id is only
 * the InitTransactionForm, delegated to InitTransactionForm$$Parcelable. decryptString copies and
 * perturbs a table and a key, then for each character calls reflective helpers that pick indices
 * and update the state before xoring the input with the key and fixed seeds. methodName builds
 * helper method names from METHOD_NAME_BYTES.
 */
package ro.fenbeto.businessmodel.p2p.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.businessmodel.p2p.request.`InitTransactionForm$$Parcelable`
import shared.FieldReader
import shared.IdentityRegistry
import support.MixDecoderState
import shared.ParcelHolder
import support.ReflectionCache

class `P2PThreeDSecureOperation$SendMoney$$Parcelable`(
    private val sendMoney: P2PThreeDSecureOperation.SendMoney?
) : Parcelable, ParcelHolder<P2PThreeDSecureOperation.SendMoney> {

    override fun getParcel(): P2PThreeDSecureOperation.SendMoney? = sendMoney

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh registry per top-level write; createFromParcel starts its own to match.
        write(sendMoney, parcel, flags, IdentityRegistry())
    }

    override fun describeContents() = 0

    companion object {
        /**
         * These four constants are folded into one fixed xor term in decryptString's last step.
         */
        private const val LONG_SEED = -3216503848082347638L
        private const val INT_SEED = 1657103114
        private const val CHAR_SEED = '\u630a'
        private const val MASK = 0x7e2d2a1262c5630aL
        private val METHOD_NAME_BYTES = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<`P2PThreeDSecureOperation$SendMoney$$Parcelable`> =
            object : Parcelable.Creator<`P2PThreeDSecureOperation$SendMoney$$Parcelable`> {

                override fun createFromParcel(parcel: Parcel): `P2PThreeDSecureOperation$SendMoney$$Parcelable` {
                    return `P2PThreeDSecureOperation$SendMoney$$Parcelable`(read(parcel, IdentityRegistry()))
                }

                override fun newArray(size: Int): Array<`P2PThreeDSecureOperation$SendMoney$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(value: P2PThreeDSecureOperation.SendMoney?, parcel: Parcel, flags: Int, reference: IdentityRegistry) {
            val identity = reference.getKey(value)

            // -1 means the value is not yet in this registry, so it is registered and its id and
            // form are written; otherwise only its id is written as a back-reference.
            if (identity == -1) {
                val identity_2 = reference.add(value)
                parcel.writeInt(identity_2)

                // The single field is read by reflection under a decoded name and written with the
                // same registry and flags, so objects shared with the form are written once.
                `InitTransactionForm$$Parcelable`.write(
                    FieldReader.getField(
                        P2PThreeDSecureOperation.SendMoney::class.java,
                        value,
                        decryptString(charArrayOf(), 689033272, charArrayOf(), '\u19c7', charArrayOf()).intern()
                    ) as InitTransactionForm?,
                    parcel, flags, reference
                )
            } else {
                parcel.writeInt(identity)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, reference: IdentityRegistry): P2PThreeDSecureOperation.SendMoney? {
            // The id is read first, matching the first int that write emits.
            val readParcelId = parcel.readInt()

            if (!reference.containsKey(readParcelId)) {

                lateinit var myResult: P2PThreeDSecureOperation.SendMoney
                // The slot is claimed before the form is read; afterwards both it and readParcelId
                // hold the built object.
                val mine = reference.reserve()

                val result = P2PThreeDSecureOperation.SendMoney(
                    `InitTransactionForm$$Parcelable`.read(parcel, reference))
                myResult = result
                reference.put(mine, myResult)
                reference.put(readParcelId, myResult)
                return result
            } else if (reference.isReserved(readParcelId)) {
                throw ParcelerRuntimeException(
                    decryptString(charArrayOf(), -1341660996, charArrayOf(), '\u539b', charArrayOf()).intern()
                )
            } else {
                // A known, finished id returns the instance built earlier, keeping shared
                // references shared.
                return reference.get(readParcelId) as P2PThreeDSecureOperation.SendMoney?
            }
        }

        // Decodes an obfuscated string constant by shuffling a copy of the table and key per character.
        private fun decryptString(table: CharArray, shift: Int, input: CharArray, salt: Char, key: CharArray): String {
            val state = MixDecoderState()
            // Copies are changed below, leaving the caller's key and table untouched.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // This requires key to hold at least one character and table at least three.
            keyCopy[0] = (keyCopy[0].code xor salt.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = invokeCached(
                    -818761910, '\uc39f', 589, 59, methodName(0, 0, 0),
                    arrayOf(Any::class.java),
                    state
                ) as Int
                val second = invokeCached(
                    -1356573093, '\u0000', 109, 14, "",
                    arrayOf(Any::class.java),
                    state
                ) as Int
                // Key positions cycle through 0 to 3, so index 5 uses keyCopy[1] and key needs
                // min(4, input length) characters.
                val weighted = keyCopy[state.index % 4].code * 32718
                // Nothing in this method writes state.current, so the value stored into keyCopy
                // below comes only from the helpers that receive state.
                invokeCached(
                    1813657188, '\u951e', 3067, 54, "",
                    arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    state, weighted, tableCopy[first].code
                )
                val weightedSecond = keyCopy[second].code * 32718
                // The mixed char replaces a table entry, so later characters decode against a
                // table this loop keeps changing.
                val mixed = invokeCached(
                    -1139470247, '\uf425', 1336, 16, methodName(0, 1, 0),
                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    weightedSecond, tableCopy[first].code
                ) as Char
                tableCopy[second] = mixed
                keyCopy[second] = state.current
                // The seed terms are the same for every character, so each output char is the
                // input xor the updated key char xor one fixed constant, cut to its low 16 bits.
                output[state.index] = ((input[state.index].code xor keyCopy[second].code).toLong()
                    xor (LONG_SEED xor MASK)
                    xor (INT_SEED.toLong() xor MASK).toInt().toLong()
                    xor (CHAR_SEED.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the other decoders, this loop advances state.index itself.
                state.index++
            }
            return String(output)
        }

        // Builds the name of a reflectively called helper method from METHOD_NAME_BYTES.
        private fun methodName(lengthFactor: Int, base: Int, shift: Int): String {
            // Trace for methodName(0, 0, 0): index is 4, length 1 and value 114, so byte 114 is
            // stored and returned at once; methodName(0, 1, 0) starts at 121 instead.
            var index = 4 - lengthFactor * 4
            // shift 0 gives length 1 and shift -1 gives 4; each byte after the first adds the next
            // table entry to the running value.
            val length = 1 - shift * 3
            var value = base * 7 + 114
            val bytes = ByteArray(length)
            val last = length - 1
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = METHOD_NAME_BYTES[index]
                count++
                index++
                value += next
            }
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
        // Keyed only by cacheKey, so each key must always stand for the same class and method.
        var method = ReflectionCache.methods.get(cacheKey)
        if (method == null) {
            method = (ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>)
                .getMethod(methodName, *parameterTypes)
            ReflectionCache.methods.put(cacheKey, method)
        }
        // Invoked with a null receiver, so only static helpers work here.
        return (method as Method).invoke(null, *arguments)
    } catch (e: Throwable) {
        // The cause is rethrown so callers see the helper's own exception instead of the
        // reflection wrapper.
        throw e.cause ?: e
    }
}
