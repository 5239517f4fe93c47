package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel

/** An operation allowed on a savings account (two strings, as its parcel writes them). */
@Parcel
data class SavingOperationModel(
    val productGroup: String,
    val classType: String
)
