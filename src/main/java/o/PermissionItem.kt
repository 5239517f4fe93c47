package o

/** One permission shown on the permissions screen; the screen counts them. */
class PermissionItem
