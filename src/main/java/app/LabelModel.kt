package app

/** A label as the app shows it (see [toLabelModel]). */
data class LabelModel(val text: String)
