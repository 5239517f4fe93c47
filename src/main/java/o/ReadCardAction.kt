package o

/**
 * Callback passed to the internet connection check; requests the eligible products of the card.
 */
internal class ReadCardAction(
        private val count: CardActionActivity
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), () -> kotlin.Unit {

    override fun invoke() = CardActionActivity.requestEligibleProducts(count)
}
