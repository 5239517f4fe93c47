package common

/** The saving type that its callers hand on; they read none of its members. */
class SavingType
