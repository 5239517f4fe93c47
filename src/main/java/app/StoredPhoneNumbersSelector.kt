package app

/**
 * Get the complete phone numbers list which will be used to validate bt account
 */
object StoredPhoneNumbersSelector : Function1<List<StoredPhoneNumber>, Iterable<String>> {

    override fun invoke(p1: List<StoredPhoneNumber>) = p1.map { it.getPhoneNumber() }.toSet()
}
