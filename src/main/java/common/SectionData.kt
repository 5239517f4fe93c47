package common

/** The section data that its callers hand on; they read none of its members. */
class SectionData
