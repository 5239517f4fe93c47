package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

/** A marital status the loan applicant can pick: its code and its name. */
@Parcel
data class MaritalStatusModel(val maritalCode: String?, val maritalName: String?)
