package app

/** The destinations that the kids' screens open. */
object KidDestinations {
    /** The screen that goes on with the kid picked in the kid picker. */
    @JvmField val SELECTED_KID = Destinations.Route("SELECTED_KID")
}
