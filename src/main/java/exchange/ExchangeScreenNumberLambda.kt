package exchange

internal object ExchangeScreenNumberLambda : Function1<Number, Unit> {
    // The reported value is ignored.
    override fun invoke(number: Number) {
    }
}
