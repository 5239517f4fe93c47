/*
 * Exposes the repository's offer count as a use case operation.
 */
package app

class GetOfferCount(
    private val util: OffersRepository
) : UseCase<Int>() {
    override fun buildOperation(): Operation<Int> = util.offerCount()
}
