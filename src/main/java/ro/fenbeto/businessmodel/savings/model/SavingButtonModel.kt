package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel

/** A button shown on a savings account, ordered by position and told apart by key. */
@Parcel
data class SavingButtonModel(
    val classType: String,
    val key: String,
    val msgTemplate: String,
    val position: Int
)
