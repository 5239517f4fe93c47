package common

/** A dialog of the accounts tab: whether it shows, its title and what its button does. */
data class DialogState(val isVisible: Boolean, val title: String, val onAction: () -> Unit)
