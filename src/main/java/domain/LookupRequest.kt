package domain

/** One lookup: the name and the options that [LookupSource] holds. */
class LookupRequest(val name: String, val options: LookupOptions)
