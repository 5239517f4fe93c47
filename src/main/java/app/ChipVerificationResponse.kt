/*
 * Holds the server's answer to a chip verification, which Gson reads from the four JSON names in
 * the annotations. Because every parameter has a default, a field stays null when its name is
 * missing from the answer.
 */
package app

import com.google.gson.annotations.SerializedName

/** The server's answer to a chip (NFC) verification: which checks passed on the read document. */
class ChipVerificationResponse(
    @field:SerializedName("deviceRooted") private val deviceRooted: Boolean? = null,
    @field:SerializedName("passiveAuthentication") private val passiveAuthentication: String? = null,
    @field:SerializedName("activeAuthentication") private val activeAuthentication: String? = null,
    @field:SerializedName("basicAccessControl") private val basicAccessControl: String? = null,
) {
    /**
     * Null means the answer did not carry deviceRooted, which is not the same as false.
     */
    fun getDeviceRooted(): Boolean? = deviceRooted

    fun getPassiveAuthentication(): String? = passiveAuthentication

    fun getActiveAuthentication(): String? = activeAuthentication

    fun getBasicAccessControl(): String? = basicAccessControl
}
