package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

/** An education level the loan applicant can pick: its code and its name. */
@Parcel
data class EducationModel(val educationCode: String?, val educationName: String?)
