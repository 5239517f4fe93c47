package ro.fenbeto.businessmodel.account_statements.model

import org.parceler.Parcel

/** The configuration of the account statements list: how many [days] back the statements reach. */
@Parcel
data class AccStatementsCfgModel(
    val days: Int
)
