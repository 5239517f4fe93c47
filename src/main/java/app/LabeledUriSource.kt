/*
 * Pairs a nullable URI with a fixed text label that never changes after construction.
 */
package app

import android.net.Uri

class LabeledUriSource(
    private var uri: Uri?,
    private val label: String
) : UriSource() {

    override fun sourceUri(): Uri? {
        return uri
    }

    fun label(): String {
        return label
    }
}
