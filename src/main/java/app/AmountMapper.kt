/*
 * Converts an AmountResponse into an AmountModel holding only its amount.
 */
package app

fun mapAmount(response: AmountResponse): AmountModel {
    return AmountModel(response.amount)
}
