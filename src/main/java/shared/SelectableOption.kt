package shared

/** An option of a form that the user may choose; the screens hand it on and read none of its members. */
class SelectableOption
