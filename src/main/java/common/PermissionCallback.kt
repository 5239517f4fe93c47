package common

/** Hears the outcome of a runtime permission request. */
interface PermissionCallback {
    fun onResult(requestCode: Int, granted: Boolean)

    fun onDeniedPermanently()
}
