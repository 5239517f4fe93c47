/*
 * Builds the one navigation action of the RCA offers page: the companion wraps the calendar model
 * in a private direction, which writes it into a new arguments bundle under the key
 * "calendarModel" each time the bundle is read.
 */
package shared

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.pago.rca.domain.models.rca.savedOffers.OffersCalendarModel
import java.io.Serializable
import ro.fenbeto.pay.R

/** The navigation actions of the RCA offers page (safe-args directions). */
class RcaOffersPageDirections private constructor() {

    private data class ToSavedOffersCalendar(val calendarModel: OffersCalendarModel) : NavDirections {
        override val actionId: Int = R.id.action_toSavedOffersCalendar

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a model class that implements both interfaces
                // goes in as Parcelable; one that implements neither throws only when the
                // arguments are read, not when the direction is built.
                if (Parcelable::class.java.isAssignableFrom(OffersCalendarModel::class.java)) {
                    result.putParcelable("calendarModel", calendarModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OffersCalendarModel::class.java)) {
                    result.putSerializable("calendarModel", calendarModel as Serializable)
                } else {
                    throw UnsupportedOperationException(OffersCalendarModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toSavedOffersCalendar(calendarModel: OffersCalendarModel): NavDirections = ToSavedOffersCalendar(calendarModel)
    }
}
