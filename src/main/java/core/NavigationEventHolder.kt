package core

/** Holds the navigation events of a screen; the module builds a new one for each request. */
class NavigationEventHolder
