package o

/** A stored file entry as read back from the store, found by its [fileId] (see [decode]). */
data class StoredContentPojo(private val fileId: String) {
    fun fileId(): String = fileId
}
