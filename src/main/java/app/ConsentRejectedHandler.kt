/*
 * Turns a rejected-consent result into edits on a shared, mutable list of selected keys, then
 * tells the listener true; invoke only forwards to update.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ConsentRejectedHandler(
    private val limit: Int,
    private val selected: MutableList<String>,
    private val items: List<UserConsentFragmentUserConsentResultConsentRejected>,
    private val callback: ValueListener<Boolean>
) : Lambda<Unit>(1), (UserConsentFragmentUserConsentResultConsentRejected) -> Unit {

    override fun invoke(userConsentFragmentUserConsentResultConsentRejected: UserConsentFragmentUserConsentResultConsentRejected) {
        update(userConsentFragmentUserConsentResultConsentRejected)
    }

    fun update(userConsentFragmentUserConsentResultConsentRejected: UserConsentFragmentUserConsentResultConsentRejected) {
        // Items needs at least five entries here and four in the other branch, or the indexing
        // throws; limit picks which earlier keys are removed.
        if (limit < 4) {
            selected.remove(items[4].key())
        } else {
            // Drop the keys of the first four items before adding the new one
            val keys = items.subList(0, 4).map { it.key() }
            selected.removeAll(keys.toSet())
        }
        val key = userConsentFragmentUserConsentResultConsentRejected.key()
        // A null key adds nothing, but the listener still gets true.
        if (key != null) {
            selected.add(key)
        }
        callback.onValue(true)
    }
}
