package app

class GetOfferCount(
    private val util: OffersRepository
) : UseCase<Int>() {
    /**
     * Returns the repository operation as is, with no mapping or filtering.
     */
    override fun execute(): Operation<Int> = util.offerCount()
}
