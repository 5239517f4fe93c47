package app

/** The offers of the user; its data source is bound by the injector. */
interface OffersRepository {

    /** The work that counts the offers. */
    fun offerCount(): Operation<Int>
}
