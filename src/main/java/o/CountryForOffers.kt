package o

/** The parameters of saving the preferred country for offers: the country. */
data class CountryForOffers(
    val country: String,
)
