package o

/** A process of the app, as the application info reports it: its name, id, importance and whether it is the default one. */
data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean,
)
