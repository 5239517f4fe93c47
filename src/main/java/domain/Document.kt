package domain

/** A document that the app fetches and shows: its [name] and where it is ([url]). */
data class Document(val name: String = "", val url: String = "") {
    companion object {
        /** A document that is not fetched yet. */
        @JvmStatic
        fun create(): Document = Document()
    }
}
