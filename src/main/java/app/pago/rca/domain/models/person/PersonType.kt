package app.pago.rca.domain.models.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the possible types of a person in the application.
 * This sealed class allows for exhaustive type checking when working with persons.
 */
sealed class PersonType : Parcelable {
    @Parcelize
    object RcaPerson : PersonType()

    @Parcelize
    object TravelPerson : PersonType()

    @Parcelize
    object PadPerson : PersonType()
}
