package domain

import android.net.Uri

/** A deep link that opened the app. */
object DeeplinkUri {
    /** Asks where the deep link [uri] leads; its last path segment is the link's token. */
    class Request(private val uri: Uri) {
        /** The token of the deep link. */
        fun write(): String = uri.lastPathSegment ?: throw IllegalArgumentException("deep link without a token: $uri")
    }
}
