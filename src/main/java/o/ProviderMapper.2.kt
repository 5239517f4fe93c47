package o

fun ProviderSource.toProviderItem(): ProviderItem = ProviderItem(
    gender = gender,
    country = country,
    firstName = firstNameFuzz,
    lastName = lastNameFuzz
)

/**
 * Keeps listData order; empty input yields an empty list.
 */
fun VerifyAddressController.toProviderItems(): List<ProviderItem> = listData.map { provider ->
    provider.toProviderItem()
}
