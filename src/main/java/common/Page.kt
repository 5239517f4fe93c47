package common

/** The page that its callers hand on; they read none of its members. */
class Page
