package app

/** The navigation host under the name that some screens give the object they navigate with. */
typealias NavigationController = NavigationHost
