/*
 * Moves one entry to a new place in the host's entry list and writes the new order back.
 */
package app

import o.CMSAttributes
import o.CreatePublicKeyCredentialException

internal class ListHostMoveCallback(private val host: ListHost) : Function2<ListPosition, ListPosition, Unit> {
    override fun invoke(from: ListPosition, to: ListPosition) {
        read(from, to)
    }

    // Moves the entry at from's index to to's index and stores the new order
    fun read(from: ListPosition, to: ListPosition) {
        val owner = this.host
        val entries: CreatePublicKeyCredentialException<List<ListEntry>> = cmsOf(owner).IconCompatParcelizer()
        val ownerAgain = this.host
        val reordered = (cmsOf(ownerAgain).IconCompatParcelizer().read() as Collection<ListEntry>).toMutableList()
        // The target index applies after removal: for [a, b, c] with from 0 and to 2, removing a
        // leaves [b, c], and a is added at index 2, giving [b, c, a].
        reordered.add(to.index(), reordered.removeAt(from.index()))
        // The reordered list is a new copy from toMutableList, so the list that was read is not
        // changed in place.
        entries.read(reordered)
    }

    private fun cmsOf(obj: ListHost): CMSAttributes {
        return BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(obj), -1157186570, 1157186579, System.identityHashCode(obj)) as HostState as CMSAttributes
    }
}
