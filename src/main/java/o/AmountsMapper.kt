/*
 * Turns an AmountsResponse into an AmountsModel by passing its fields in constructor order, with
 * each null number becoming zero and each null text becoming an empty string.
 */
package o

fun AmountsResponse.toAmountsModel(): AmountsModel {
    return AmountsModel(
        informationAmount ?: 0.0,
        bankAmount ?: 0.0,
        bank ?: "",
        phoneAmount ?: 0.0,
        phone ?: "",
        digitalCardAmount ?: 0.0,
        digitalCard ?: "",
        digitalCardInFormAmount ?: 0.0,
        formAmount ?: 0.0,
        updateCard ?: "",
        countryCurrencyConfirmationList ?: "",
        updateCardAmount ?: 0.0,
        accountTypeConfirmationAmount ?: 0,
        countryCurrencyConfirmationAmount ?: 0.0
    )
}
