/*
 * Converts a CurrencyValueDto into a CurrencyValue, using RON when the DTO has no currency.
 */
package app

fun CurrencyValueDto.toCurrencyValue(): CurrencyValue {
    val currencyType = currency ?: CurrencyType.RON
    return CurrencyValue(
        currencyType,
        mainValue,
        extraValue,
        CurrencyLookup.resolve(currency?.code ?: ""),
    )
}
