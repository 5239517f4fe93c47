package core

/** The permission whose permanent denial is checked. */
data class PermissionCheckRequest(val permission: String)
