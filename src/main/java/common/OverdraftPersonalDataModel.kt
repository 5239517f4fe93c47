package common

/** The overdraft personal data model that its callers hand on; they read none of its members. */
class OverdraftPersonalDataModel
