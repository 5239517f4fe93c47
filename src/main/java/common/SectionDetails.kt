package common

/** The section details that its callers hand on; they read none of its members. */
class SectionDetails
