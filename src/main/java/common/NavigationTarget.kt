package common

/** The navigation target that its callers hand on; they read none of its members. */
class NavigationTarget
