package domain

/** The NavigationCommand of package shared under the name that these callers import. */
typealias NavigationCommand = shared.NavigationCommand
