package domain

import android.os.Parcelable
import org.parceler.Parcels
import ro.fenbeto.commons.ui.model.PersonalDataModel
import shared.ViewState

/** The personal data that the update screen starts from. */
data class PersonalDataInput(val personalData: PersonalDataModel)

/** State of the personal data update screen: the [input] handed over by the screen that opened it, if any. */
data class PersonalDataUpdateState(val input: PersonalDataInput? = null) : ViewState {

    fun withInput(input: PersonalDataInput): PersonalDataUpdateState = copy(input = input)
}

/** The personal data that this parcelable (Parceler's wrapper of a [PersonalDataModel]) carries. */
fun Parcelable.toPersonalData(): PersonalDataModel = Parcels.unwrap(this)
