package app

/** Foreign-country onboarding categories as the service returns them: the contract types. */
data class ForeignCountryCategoriesData(
    val contractTypes: List<ForeignCountryContractTypeData>
)
