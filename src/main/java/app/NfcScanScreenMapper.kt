/*
 * Converts a scan screen into scan data, with null values defaulting to empty or false.
 */
package app

object NfcScanScreenMapper {

    @JvmStatic
    fun toScanData(screen: NfcScanScreen): NfcScanData =
        NfcScanData(
            screen.token().orEmpty(),
            screen.uid().orEmpty(),
            screen.isFamily() ?: false)
}
