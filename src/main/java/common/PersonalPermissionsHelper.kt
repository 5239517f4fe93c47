package common

/** The personal permissions helper that its callers take in; they call none of its members. */
interface PersonalPermissionsHelper
