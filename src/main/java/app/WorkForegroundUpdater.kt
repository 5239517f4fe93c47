/*
 * A list worker with a single ItemDelegate whose wake locks come from the first item reporting
 * read() as true.
 */
package app

import java.util.ArrayList

class WorkForegroundUpdater(workForegroundUpdater: ItemAdapter) : CombineContinuationsWorker(
    listOf(ItemDelegate()),
    ArrayList(),
    emptyList(),
    workForegroundUpdater
) {
    fun getWakeLocks(): WakeLocks? {
        val items: List<ListItem>? = getItems()
        // Every item scanned is cast to WakeLocksHolder, and the result is null if items is null,
        // empty or has no match.
        val holder: WakeLocksHolder? =
            items?.firstOrNull { (it as WakeLocksHolder).read() } as WakeLocksHolder?
        return holder?.write()
    }
}
