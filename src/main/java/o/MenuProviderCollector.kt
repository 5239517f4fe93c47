/*
 * Appends every element of source to sourceTarget, then every element of other to remote, each in
 * its original order.
 */
package o

import androidx.compose.runtime.snapshots.SnapshotStateList

class MenuProviderCollector(
    private val source: List<String>,
    private val other: List<String>,
    private val sourceTarget: SnapshotStateList<String>,
    private val remote: SnapshotStateList<String>,
) {
    fun collect() {
        // An empty input skips its loop, so the matching target list gets nothing added.
        if (source.isNotEmpty()) {
            var idx = 0
            while (idx < source.size) {
                sourceTarget.add(source[idx])
                idx++
            }
        }
        if (other.isNotEmpty()) {
            var i = 0
            while (i < other.size) {
                remote.add(other[i])
                i++
            }
        }
    }
}
