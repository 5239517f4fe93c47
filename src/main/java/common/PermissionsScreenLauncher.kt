package common

/** The permissions screen launcher that its callers take in; they call none of its members. */
interface PermissionsScreenLauncher
