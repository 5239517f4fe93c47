package domain

/** A document read from its machine-readable zone: its [documentNumber], or none while no document was read. */
data class MrzDocument(val documentNumber: String = "") {
    companion object {
        /** No document read yet. */
        @JvmStatic
        fun empty(): MrzDocument = MrzDocument()
    }
}
