package shared

import android.os.Bundle
import androidx.navigation.NavDirections
import app.pago.rca.domain.models.person.PersonType
import common.NavInfo
import common.PersonDetailDirections
import o.removeSystemIdInfo

/**
 * The navigation of the person list to the person detail screen, as the Pago activity takes it: the
 * [PersonDetailDirections] action, to edit a person ([editPersonInfo]) or to add a new one ([newPersonInfo]).
 * [escapeSave] is the driver flag of the detail screen and [preventDriversOpen] its auto-open flag.
 */
object PersonNavigationFactory {

    fun editPersonInfo(
        personId: String?,
        personType: PersonType,
        carRegistrationNUmber: String,
        escapeSave: Boolean
    ): NavInfo = PersonDetailDirections.create(personId, personType, carRegistrationNUmber, escapeSave).toNavInfo()

    fun newPersonInfo(
        personId: String?,
        personType: PersonType,
        carRegistrationNUmber: String,
        escapeSave: Boolean,
        preventDriversOpen: Boolean
    ): NavInfo =
        PersonDetailDirections.create(personId, personType, carRegistrationNUmber, escapeSave, preventDriversOpen)
            .toNavInfo()

    private fun removeSystemIdInfo.toNavInfo(): NavInfo {
        val action = this
        return object : NavDirections {
            override val actionId: Int
                get() = action.IconCompatParcelizer()

            override val arguments: Bundle
                get() = action.aAc_()
        }
    }
}
