package common

/** The information about the garnishments on the user's accounts, as the garnishment screen loads it; the screen reads none of its members. */
class GarnishmentInfoData
