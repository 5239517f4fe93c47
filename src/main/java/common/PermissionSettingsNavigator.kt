package common

/** The permission settings navigator that its callers take in; they call none of its members. */
interface PermissionSettingsNavigator
