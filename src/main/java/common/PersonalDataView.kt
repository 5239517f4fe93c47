package common

/** The personal data view that its callers take in; they call none of its members. */
interface PersonalDataView
