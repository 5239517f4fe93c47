package o

/** An education level as the loan origination API sends it: code and display name. */
data class EducationResponse(val degreeCode: String?, val degreeName: String?)
