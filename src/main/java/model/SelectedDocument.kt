package model

/** The document that the user selected; empty when none is. */
class SelectedDocument(private val document: String) {
    fun document(): String = document
}
