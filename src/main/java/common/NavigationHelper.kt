package common

/** The navigation helper that its callers take in; they call none of its members. */
interface NavigationHelper
