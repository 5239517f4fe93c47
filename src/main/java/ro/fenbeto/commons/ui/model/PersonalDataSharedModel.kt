package ro.fenbeto.commons.ui.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The personal data handed between screens: identity number, address, photo hash and names. */
@Parcel
data class PersonalDataSharedModel @ParcelConstructor constructor(
    val cnp: String,
    val residence: String,
    val imageHash: String,
    val lastName: String,
    val firstName: String
)
