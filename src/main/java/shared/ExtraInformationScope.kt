package shared

/** Which extra information of a loan application a dialog asks for. */
enum class ExtraInformationScope {
    INITIAL,
    PROFESSION_STATUS,
    MARITAL_STATUS,
    EDUCATION_STATUS,
    RESIDENTIAL_STATUS,
}
