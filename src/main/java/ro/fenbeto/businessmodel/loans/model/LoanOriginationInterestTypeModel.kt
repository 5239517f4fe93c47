package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** An interest type a loan can be taken with: its id and code, its name and what it means. */
@Parcel
data class LoanOriginationInterestTypeModel @ParcelConstructor constructor(
    val id: String,
    val code: String,
    val name: String,
    val description: String
)
