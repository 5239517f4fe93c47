package domain

/** The options that go with a name into a [LookupRequest]. */
class LookupOptions
