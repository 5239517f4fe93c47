/*
 * Converts a CurrencyRate into an FxCurrencyModel, with the id looked up from its ccy code through
 * CurrencyLookup.
 */
package app

import ro.fenbeto.fx.model.FxCurrencyModel

fun toFxCurrencyModel(currency: CurrencyRate): FxCurrencyModel {
    return FxCurrencyModel(CurrencyLookup.idOf(currency.ccy), currency.ccy, currency.exchangeRate)
}
