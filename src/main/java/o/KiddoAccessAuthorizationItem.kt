package o

/** The value that [KiddoModuleCheckLambda] takes; its callers only hold it and read no member of it. */
class KiddoAccessAuthorizationItem
