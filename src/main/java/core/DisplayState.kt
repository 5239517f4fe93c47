package core

/** The display state that a [DisplayStateEntry] records. */
class DisplayState
