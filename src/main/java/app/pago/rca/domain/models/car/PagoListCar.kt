/*
 * Models a car list entry with an optional policy, deriving the policy's days remaining once to
 * decide whether a warning label is hidden. It writes itself to a Parcel in a fixed field order,
 * and CREATOR must read the fields back in exactly that order.
 */
package app.pago.rca.domain.models.car

import android.os.Parcel
import android.os.Parcelable
import base.IdentifiableModel

data class PagoListCar(
    override var id: String,
    val licenseNumber: String?,
    val logoUrl: String?,
    val model: String?,
    val isComplete: Boolean,
    val policy: PagoPolicy?,
) : IdentifiableModel(id), Parcelable {

    /**
     * Set once at construction from the policy. Because it sits in the class body, it is left out
     * of equals and hashCode.
     */
    val policyDaysRemaining: Long? = policy?.getDaysRemaining()

    fun isPolicyExpirationToday() = policyDaysRemaining == 1L

    /**
     * No known days means hidden, and a one-day remainder hides it only when the policy's
     * issuedPago is true.
     */
    fun shouldHideWarningLabel(): Boolean {
        return when {
            (policyDaysRemaining == null) -> true
            (isPolicyExpirationToday()) -> policy?.issuedPago == true
            else -> false
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(licenseNumber)
        parcel.writeString(logoUrl)
        parcel.writeString(model)
        parcel.writeInt(if (isComplete) 1 else 0)
        // A 1/0 flag goes before the policy so createFromParcel knows whether a nested PagoPolicy
        // follows.
        policy?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<PagoListCar> {
        override fun createFromParcel(parcel: Parcel): PagoListCar {
            return PagoListCar(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PagoPolicy.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PagoListCar?> {
            return arrayOfNulls(size)
        }
    }
}
