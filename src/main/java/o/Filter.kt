package o

class Filter(
    val key: String?,
    val order: FileBackup,
    val descending: Boolean,
    val label: String?
)
