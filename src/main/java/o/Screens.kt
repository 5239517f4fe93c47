package o

/** The screens of the enrollment flow. */
object Screens {
    /** Where the flow goes next. */
    sealed class Destination {
        /** The secondary screen. */
        object Secondary : Destination()
    }
}
