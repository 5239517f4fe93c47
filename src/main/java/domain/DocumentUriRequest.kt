package domain

import android.net.Uri

/** Names a document by its [uri]. */
data class DocumentUriRequest(val uri: Uri)
