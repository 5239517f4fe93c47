package o

/** The value that [AlwaysTrueMapper] takes; its callers only hold it and read no member of it. */
class AuthStep
