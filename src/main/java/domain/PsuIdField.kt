package domain

/** The psu id field that the view model and its screen pass between them. */
sealed class PsuIdField {
    data class PsuIdInput(val psuId: Any?) : PsuIdField()
}
