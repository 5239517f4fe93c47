package o

import domain.InputFieldState

/**
 * The screen of the additional user data (PEP) form, as its content and callbacks see it:
 * the handlers that take its events and actions, and the text and field changes it reads.
 */
interface KGMac {
    /** Takes the events of the screen. */
    fun eventHandler(): (Any) -> Unit

    /** Takes the actions of the screen. */
    fun actionHandler(): (Any) -> Unit

    /** Takes the events of the form dialogs. */
    fun access001(): (Any) -> Unit

    /** Reads text typed into the form. */
    fun read(text: String)

    /** Reads a change of a field's checked state. */
    fun read(field: InputFieldState, checked: Boolean)
}
