package core

/** An account of a kid, as the kid's accounts source returns it; the screens read none of its members. */
interface KiddoAccount
