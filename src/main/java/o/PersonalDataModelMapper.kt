package o

import ro.fenbeto.commons.ui.model.PersonalDataModel
import ro.fenbeto.commons.ui.model.PersonalDataSharedModel

/**
 * Extension function to convert PersonalDataModel to PersonalDataSharedModel
 */
fun PersonalDataModel.toShared(): PersonalDataSharedModel = PersonalDataSharedModel(
    cnp = cnp ?: "",
    residence = residence ?: "",
    imageHash = imageHash ?: "",
    lastName = lastName ?: "",
    firstName = firstName ?: ""
)
