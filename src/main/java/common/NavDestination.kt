package common

/** The nav destination that its callers hand on; they read none of its members. */
class NavDestination<T>
