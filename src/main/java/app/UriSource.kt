package app

import android.net.Uri

/** Something that points at its content by a [Uri]. */
abstract class UriSource {
    /** The uri of the content, or null when there is none. */
    abstract fun sourceUri(): Uri?
}
