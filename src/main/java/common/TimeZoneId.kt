package common

/** The time zone id that its callers hand on; they read none of its members. */
class TimeZoneId
