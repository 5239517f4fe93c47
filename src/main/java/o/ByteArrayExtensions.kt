/*
 * Converts MediaModel coordinates to a MediaLocation, defaulting null latitude to 0.0 and null
 * longitude to empty.
 */
package o

fun write(metadata: MediaModel): MediaLocation =
    MediaLocation(metadata.latitude?.toDouble() ?: 0.0, metadata.longitude ?: "")
