package app

/**
 * A loan document: the [link] it is fetched from, its file [name] and the [title] shown for it.
 * An empty model stands for a document the server did not describe (see GetDocumentUseCase).
 */
data class DocumentModel(
    val link: String = "",
    val name: String = "",
    val title: String = "",
)
