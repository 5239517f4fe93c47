package o

enum class Permission(val value: String) {
    CAMERA("android.permission.CAMERA"),
    /**
     * Android 13 replaced this with READ_MEDIA_IMAGES, so there are two gallery entries.
     */
    GALLERY_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
    GALLERY("android.permission.READ_MEDIA_IMAGES");

    companion object {
        /** Looks up the permission whose Android permission string equals [value]; throws if none matches. */
        fun fromValue(value: String): Permission {
            var action: Permission? = null
            for (permission in values()) {
                // Exact, case-sensitive comparison; each value is distinct, so at most one
                // constant can match.
                if ((permission.value == value)) {
                    action = permission
                    break
                }
            }
            if (action == null) throw RuntimeException("Unknown permission type")
            return action
        }
    }
}
