package o

/**
 * The child value of a [UserConsentApi] item. Its callers only build it empty (the no-argument
 * [UserConsentApi] constructor), hold it and compare it, so it has no members of its own.
 */
class WelcomeFragmentpresenter2
