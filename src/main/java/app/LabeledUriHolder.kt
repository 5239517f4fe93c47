package app

import android.net.Uri

class LabeledUriHolder(
    uri: Uri?,
    label: String
) : UriHolder() {

    /**
     * The uri may be null and getUri returns it unchanged; the label is never null.
     */
    private var storedUri: Uri?

    private val storedLabel: String

    init {
        this.storedUri = uri
        this.storedLabel = label
    }

    override fun getUri(): Uri? {
        return storedUri
    }

    fun label(): String {
        return storedLabel
    }

}
