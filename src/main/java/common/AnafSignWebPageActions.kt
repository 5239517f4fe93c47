package common

import android.net.Uri

/** What the ANAF signing page asks of its view model. */
interface AnafSignWebPageActions {
    /** The page reached [uri]: check the status of the document being signed. */
    fun checkDocumentStatus(uri: Uri)
}
