package shared

import android.os.Parcelable
import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel

/** The credit-line card that a parcel of the navigation data carries. */
object CreditLineCardMapper {
    @JvmStatic
    fun toCreditLineCardModel(parcelable: Parcelable): CreditLineCardModel = ParcelableConverter.fromParcelable(parcelable)
}
