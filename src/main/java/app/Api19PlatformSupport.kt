/*
 * Records a suppressed exception through Throwable.addSuppressed when the SDK level is at least 19
 * or unknown, and otherwise through the inherited handling.
 */
package app

open class Api19PlatformSupport : PlatformCapabilities() {
    /**
     * A null level, from a failed read or a non-positive value, counts as supported.
     */
    private val supportsSuppressed = VersionInfo.sdkInt == null || VersionInfo.sdkInt >= 19

    override fun addSuppressed(
        primary: Throwable,
        suppressed: Throwable,
    ) {
        if (supportsSuppressed) {
            primary.addSuppressed(suppressed)
        } else {
            super.addSuppressed(primary, suppressed)
        }
    }

    internal object VersionInfo {
        // Read reflectively so that this also works off Android; null when unavailable.
        val sdkInt = runCatching {
            (Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int)
                ?.takeIf { it > 0 }
        }.getOrDefault(null)
    }
}
