package common

/** The permissions helper delegate that its callers take in; they call none of its members. */
interface PermissionsHelperDelegate
