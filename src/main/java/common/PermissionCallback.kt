package common

/** The permission callback that its callers take in; they call none of its members. */
interface PermissionCallback
