package common

/** The parameters of a request, as the screens build them: providerModel, beginValidityDate, endValidityDate, listFilter. */
data class GetProviderBillsParams(
    val providerModel: Any?,
    val beginValidityDate: Any?,
    val endValidityDate: Any?,
    val listFilter: Any?,
)
