package domain

/** Names a document by its [uri]. */
data class DocumentUriRequest(val uri: String)
