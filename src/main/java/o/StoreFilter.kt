/*
 * Keeps the stored entries whose fileId matches any id in the receiver list.
 */
package o

public fun List<String>.decode(other: List<StoredContentPojo>): List<StoredContentPojo> {
    return filterEntries(this, other)
}

private fun filterEntries(
    first: List<String>,
    second: List<StoredContentPojo>
): List<StoredContentPojo> {
    val entriesToDecrypt = arrayListOf<StoredContentPojo>()
    // This compares every id with every entry. Duplicate ids add the same entry again: ids [a, a]
    // with one entry a give two results.
    first.map { fileId ->
        second.map { storedFile ->
            if (fileId == storedFile.fileId()) {
                entriesToDecrypt.add(storedFile)
            }
        }
    }
    return entriesToDecrypt
}
