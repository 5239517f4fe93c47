/*
 * Moves an RCA offer request between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order and Creator.createFromParcel reads them back in that same order, so a
 * change to one must be mirrored in the other. Each list is written as a count followed by its
 * elements.
 */
package app.pago.rca.domain.models.rca

import android.os.Parcel
import android.os.Parcelable
import app.pago.rca.domain.models.PagoOffersExperimentDetails
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson

data class RcaOfferRequestModel(
  val car: PagoCar,
  var period: Int,
  val startDate: Long,
  val drivers: List<PagoPerson>,
  val owner: PagoPerson,
  val isDirectExpenseAccount: Boolean,
  val experimentOfferDetails: List<PagoOffersExperimentDetails> = emptyList(),
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The car is written inline without a class header, so it is read back through
    // PagoCar.CREATOR, not readParcelable.
    car.writeToParcel(parcel, flags)
    parcel.writeInt(period)
    parcel.writeLong(startDate)
    // The count tells the reader how many drivers follow; two drivers write 2, then two
    // parcelables.
    parcel.writeInt(drivers.size)
    for (driver in drivers) {
      parcel.writeParcelable(driver as Parcelable, flags)
    }
    parcel.writeParcelable(owner as Parcelable, flags)
    // The flag is stored as 1 or 0, and any nonzero int reads back as true.
    parcel.writeInt(if (isDirectExpenseAccount) 1 else 0)
    parcel.writeInt(experimentOfferDetails.size)
    for (details in experimentOfferDetails) {
      details.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<RcaOfferRequestModel> {
    override fun createFromParcel(parcel: Parcel): RcaOfferRequestModel {
      val car = PagoCar.CREATOR.createFromParcel(parcel)
      val period = parcel.readInt()
      val startDate = parcel.readLong()
      val driversCount = parcel.readInt()
      val drivers = ArrayList<Parcelable?>(driversCount)
      for (index in 0 until driversCount) {
        drivers.add(parcel.readParcelable<Parcelable>(RcaOfferRequestModel::class.java.classLoader))
      }
      // The owner is read after every driver, matching the write order.
      val owner = parcel.readParcelable<Parcelable>(RcaOfferRequestModel::class.java.classLoader) as PagoPerson
      val isDirectExpenseAccount = parcel.readInt() != 0
      val dynamicCount = parcel.readInt()
      val experiments = ArrayList<PagoOffersExperimentDetails>(dynamicCount)
      for (index in 0 until dynamicCount) {
        experiments.add(PagoOffersExperimentDetails.CREATOR.createFromParcel(parcel))
      }
      // Drivers were read as Parcelable, so this cast does not check that each element is a
      // PagoPerson.
      @Suppress("UNCHECKED_CAST")
      return RcaOfferRequestModel(car, period, startDate, drivers as List<PagoPerson>, owner, isDirectExpenseAccount, experiments)
    }

    override fun newArray(size: Int): Array<RcaOfferRequestModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by that name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RcaOfferRequestModel> = Creator()
  }
}
