package domain

/** The status of the proof of address document, as the colour of its step on the banner (none when not known). */
data class PoaDocumentStatus(val color: StepColor? = null)
