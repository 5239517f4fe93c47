package common

/** The request of navigation. */
class NavigationRequest
