/*
 * Value type pairing an optional SDK extension version with a build version code fixed at 34,
 * using both fields for equality, hashing and text.
 */
package o

class HealthConnectPlatformVersion(
    private val sdkExtensionVersion: Int?,
) {
    private val buildVersionCode: Int = 34

    override fun toString(): String =
        "HealthConnectPlatformVersion(buildVersionCode=$buildVersionCode, sdkExtensionVersion=$sdkExtensionVersion)"

    /**
     * A null extension version hashes as 0; extension 5 gives 5 + 34*31 = 1059.
     */
    override fun hashCode(): Int =
        (sdkExtensionVersion?.hashCode() ?: 0) + buildVersionCode.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HealthConnectPlatformVersion) {
            return false
        }
        return buildVersionCode == other.buildVersionCode && sdkExtensionVersion == other.sdkExtensionVersion
    }
}
