package common

/** The navigation of a screen: the targets that it can hand on. */
object Navigation {
    enum class NavigationTarget { DEFAULT }
}
