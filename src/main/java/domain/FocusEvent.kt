package domain

/** Whether an input field has the focus. */
typealias FocusEvent = Boolean
