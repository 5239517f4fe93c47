/*
 * Wraps a SavingsFiscalReportModel so it can travel through an Android Parcel, using an
 * IdentityRegistry that tracks the instances already handled in the same parcel. writeToParcel and
 * CREATOR each start a new registry and hand off to the static write and read. Those two must keep
 * the same order: an int identity first, then the fiscalReport string, which is written only for
 * an instance not seen before. The error message and the field name used for reflective access are
 * built at run time by decodeText, which sends each char through methods found by reflection and
 * cached in ReflectionCache.
 */
package ro.fenbeto.businessmodel.savings.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import shared.FieldAccess
import shared.IdentityRegistry
import runtime.LongCipherState
import shared.ParcelHolder
import runtime.ReflectionCache

import org.parceler.ParcelerRuntimeException

open class `SavingsFiscalReportModel$$Parcelable`(private var savingsFiscalReportModel: SavingsFiscalReportModel) :
    Parcelable, ParcelHolder<SavingsFiscalReportModel> {

    override fun getParcel(): SavingsFiscalReportModel = savingsFiscalReportModel

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry for each call means identities are shared only among objects written
        // during this one writeToParcel call.
        write(savingsFiscalReportModel, parcel, flags, IdentityRegistry())
    }

    companion object {

        private var cipherKey: Long = 7937739481019630628L

        @JvmField
        val CREATOR: Parcelable.Creator<`SavingsFiscalReportModel$$Parcelable`> =
            object : Parcelable.Creator<`SavingsFiscalReportModel$$Parcelable`> {
                override fun newArray(size: Int): Array<`SavingsFiscalReportModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel?): `SavingsFiscalReportModel$$Parcelable` =
                    `SavingsFiscalReportModel$$Parcelable`(read(parcel, IdentityRegistry()))
            }

        @JvmStatic
        fun read(parcel: Parcel?, identityRegistry: IdentityRegistry): SavingsFiscalReportModel {
            // The leading int is the identity key that write put there, and it decides whether an
            // instance already read from this parcel can be reused.
            val reference = parcel!!.readInt()
            return if (identityRegistry.containsKey(reference)) {
                // A reserved key has a slot but no finished object yet. Meeting one here means a
                // reference back into an object that is still being read, and this reader rejects
                // it with ParcelerRuntimeException.
                if (identityRegistry.isReserved(reference)) {
                    throw ParcelerRuntimeException(decodeText(charArrayOf(), 60209).intern())
                }
                identityRegistry.get(reference) as SavingsFiscalReportModel
            } else {
                // Reserving before the string is read marks this object as in progress, so a
                // nested read of the same key would hit the reserved check above.
                val identity = identityRegistry.reserve()
                val fiscalReport = parcel.readString()
                // If the parcel holds a null string, the !! throws NullPointerException.
                val savingsFiscalReportModel = SavingsFiscalReportModel(fiscalReport!!)
                identityRegistry.put(identity, savingsFiscalReportModel)
                // Storing the model under both the reserved identity and the written reference
                // lets later reads in this parcel that carry that reference return this same
                // instance.
                identityRegistry.put(reference, savingsFiscalReportModel)
                savingsFiscalReportModel
            }
        }

        @JvmStatic
        fun write(
            savingsFiscalReportModel: SavingsFiscalReportModel,
            parcel: Parcel?,
            flags: Int,
            identityRegistry: IdentityRegistry
        ) {
            // keyOf gives -1 for an instance not yet written with this registry. For example,
            // writing the same model twice with one registry emits the key and the string the
            // first time, and only the key the second time.
            val identity = identityRegistry.keyOf(savingsFiscalReportModel)
            if (identity != -1) {
                parcel!!.writeInt(identity)
            } else {
                val centralIdentity = identityRegistry.add(savingsFiscalReportModel)
                parcel!!.writeInt(centralIdentity)
                // The string follows the key immediately, in the order read expects. It is taken
                // from the field through FieldAccess, using a name decoded at run time.
                parcel.writeString(FieldAccess.readField(
                    SavingsFiscalReportModel::class.java,
                    savingsFiscalReportModel,
                    decodeText(charArrayOf(), 16633).intern()
                ) as String?)
            }
        }

        // Decodes an obfuscated string char by char through reflectively loaded methods.
        private fun decodeText(chars: CharArray, seed: Int): String {
            val state = LongCipherState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            // The loop body never assigns state.index, so the index moves forward only through the
            // reflective advance call on the shared state.
            while (state.index < chars.size) {
                val identity = state.index
                val item = chars[state.index]
                val transformed = try {
                    // Each reflective Method is looked up once and cached under a fixed int key,
                    // so later chars and later calls reuse it.
                    var transform = ReflectionCache.methods.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\uE275', 3643, 40) as Class<*>).getMethod(
                            "",
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1402162071, transform)
                    }
                    (transform as Method).invoke(null, item.code, state, state) as Long
                } catch (e: Throwable) {
                    // invoke wraps exceptions thrown by the target, so the cause is rethrown when
                    // present to surface the callee's own failure.
                    throw e.cause ?: e
                }
                // Each transformed long is XORed with cipherKey combined with a fixed constant, so
                // changing cipherKey changes every decoded char.
                decoded[identity] = transformed xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(decoded.size)
            // The first loop ends only once the index reaches the array size, so it is reset here.
            // This second pass narrows each long to its low 16 bits as a char.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }
}
