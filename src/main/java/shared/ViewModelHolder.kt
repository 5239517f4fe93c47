package shared

/** State of the screen whose view model uses [ViewModelHolder]: the currencies offered and the one to sell. */
data class ViewModelHolder(
    val fxCurrenciesStateArgs: Resource<Any?> = Resource(),
    val sellCurrency: Resource<Any?> = Resource(),
    val fxCurrencies: Any? = null,
    val requestCode: Any? = null,
) : ViewState
