/*
 * Removes each rejected id from the shared pending-name list, then reports false through the
 * callback.
 */
package o

internal class ConsentRejectionHandler(
    private val names: List<String>,
    private val callback: ResultCallback<Boolean>,
) : (UserConsentFragmentUserConsentResultConsentRejected) -> Unit {

    override fun invoke(rejected: UserConsentFragmentUserConsentResultConsentRejected) {
        val id = rejected.id()
        (names as MutableCollection<String>).remove(id)
        // Reports false once every pending name has been rejected
        if (names.isEmpty()) {
            callback.onResult(false)
        }
    }
}
