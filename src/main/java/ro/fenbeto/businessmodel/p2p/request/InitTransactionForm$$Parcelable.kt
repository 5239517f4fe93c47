/*
 * Serialises an InitTransactionForm for Android Parcels, keeping object identity through an
 * IdentityRegistry. After an id, the form's strings and enums go out as strings and its three
 * amounts as Serializable values. Last comes its NonBTAuthenticationForm, written through that
 * form's own wrapper with the same registry. read consumes the same sequence, rebuilds enums by
 * name and attaches the authentication form after the constructor call.
 */
package ro.fenbeto.businessmodel.p2p.request

import android.os.Parcel
import android.os.Parcelable
import common.ParcelHolder
import common.TransactionChannel
import java.io.Serializable
import java.math.BigDecimal
import org.parceler.ParcelerRuntimeException
import shared.CurrencyType
import shared.IdentityRegistry
import shared.TransactionScope
import shared.TransactionType

/** Parcel wrapper of [InitTransactionForm]: writes its fields in declaration order, then its authentication form. */
class `InitTransactionForm$$Parcelable`(
    private val form: InitTransactionForm?
) : Parcelable, ParcelHolder<InitTransactionForm> {
    override fun getParcel(): InitTransactionForm? = form

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(form, dest, flags, IdentityRegistry())
    }

    companion object CREATOR : Parcelable.Creator<`InitTransactionForm$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel) = `InitTransactionForm$$Parcelable`(read(parcel, IdentityRegistry()))

        override fun newArray(size: Int) = arrayOfNulls<`InitTransactionForm$$Parcelable`>(size)

        @JvmStatic
        fun write(form: InitTransactionForm?, parcel: Parcel, flags: Int, registry: IdentityRegistry) {
            val key = registry.getKey(form)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // add registers the form and returns the id that is written ahead of its fields.
            parcel.writeInt(registry.add(form))
            form!!
            parcel.writeString(form.initiatorCardInstanceUuid)
            parcel.writeString(form.initiatorAccountUuid)
            parcel.writeString(form.initiatorWalletAppInstanceId)
            parcel.writeString(form.accepterCardInstanceUuid)
            parcel.writeString(form.accepterWalletAppInstanceId)
            // Enums go out by name, and a null enum as a null string, so read can restore them
            // with valueOf.
            parcel.writeString(form.currency?.name)
            // The amounts are written as Serializable objects, and read casts each one back to
            // BigDecimal, null included.
            parcel.writeSerializable(form.amount as Serializable?)
            parcel.writeSerializable(form.fee as Serializable?)
            parcel.writeSerializable(form.counterpartFee as Serializable?)
            parcel.writeString(form.type?.name)
            parcel.writeString(form.channel?.name)
            parcel.writeString(form.destination)
            parcel.writeString(form.initiatorMessage)
            parcel.writeString(form.scope?.name)
            parcel.writeString(form.transactionSource)
            parcel.writeString(form.invoiceId)
            `NonBTAuthenticationForm$$Parcelable`.write(form.nonBTAuthenticationRequestDto, parcel, flags, registry)
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityRegistry): InitTransactionForm {
            val key = parcel.readInt()
            if (registry.containsKey(key)) {
                if (registry.isReserved(key)) {
                    throw ParcelerRuntimeException("InitTransactionForm refers back to itself while being read")
                }
                return registry.get(key) as InitTransactionForm
            }
            val reserved = registry.reserve()
            // The arguments follow write's order exactly; a stored enum name that the enum type
            // lacks makes valueOf throw IllegalArgumentException, and a null name gives a null
            // enum.
            val form = InitTransactionForm(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()?.let { CurrencyType.valueOf(it) },
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()?.let { TransactionType.valueOf(it) },
                parcel.readString()?.let { TransactionChannel.valueOf(it) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()?.let { TransactionScope.valueOf(it) },
                parcel.readString(),
                parcel.readString(),
            )
            // Unlike the other fields, the authentication form is read only after the form is
            // built and stored under its reserved slot; a null result leaves
            // nonBTAuthenticationRequestDto as the constructor set it.
            registry.put(reserved, form)
            `NonBTAuthenticationForm$$Parcelable`.read(parcel, registry)?.let { form.nonBTAuthenticationRequestDto = it }
            registry.put(key, form)
            return form
        }
    }
}
