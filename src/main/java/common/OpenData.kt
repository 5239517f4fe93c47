package common

/** The open data that its callers hand on; they read none of its members. */
class OpenData
