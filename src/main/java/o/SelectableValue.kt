package o

/** One choice of a form's pick list: the [value] sent on, and the [label] shown; empty when nothing is chosen. */
data class SelectableValue(val value: String = "", val label: String = "")
