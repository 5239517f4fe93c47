/*
 * Maps a ChipVerificationResponse to a ChipVerificationResult, replacing a null from any getter
 * with false or an empty string so the result gets no nulls.
 */
@file:JvmName("ChipVerificationMapper")

package app

fun toChipVerificationResult(media: ChipVerificationResponse): ChipVerificationResult {
    val deviceRooted = media.getDeviceRooted() ?: false
    val passiveAuthentication = media.getPassiveAuthentication() ?: ""
    val activeAuthentication = media.getActiveAuthentication() ?: ""
    val basicAccessControl = media.getBasicAccessControl() ?: ""
    return ChipVerificationResult(
        deviceRooted,
        passiveAuthentication,
        activeAuthentication,
        basicAccessControl,
    )
}
