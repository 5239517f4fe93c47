/*
 * Creates one PlatformCapabilities from Api19PlatformSupport when the object is first used, and
 * reports whether the running Kotlin standard library is at least 1.3.0.
 */
package app

object PlatformSupport {
    // The instance must share a class loader with its base type to be usable.
    @JvmField
    val capabilities: PlatformCapabilities = run {
        val instance = Api19PlatformSupport()
        try {
            instance as PlatformCapabilities
        } catch (e: ClassCastException) {
            val instanceLoader = instance.javaClass.classLoader
            val baseLoader = PlatformCapabilities::class.java.classLoader
            // A cast failure caused by different class loaders is rethrown as
            // ClassNotFoundException naming both loaders; any other cast failure is rethrown
            // unchanged.
            if (instanceLoader != baseLoader) {
                throw ClassNotFoundException(
                    "Instance class was loaded from a different classloader: $instanceLoader, base type classloader: $baseLoader",
                    e,
                )
            }
            throw e
        }
    }

    /**
     * Compares KotlinVersion.CURRENT, the standard library version in use at runtime, against
     * 1.3.0.
     */
    @JvmStatic
    fun isVersionAtLeast130(): Boolean = KotlinVersion.CURRENT.isAtLeast(1, 3, 0)
}
