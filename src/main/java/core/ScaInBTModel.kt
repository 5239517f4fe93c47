/*
 * Keeps the results of the bank app's strong authentication screens. The three flags start false
 * and the verified code starts null, and each value changes only through its own method, which
 * overwrites it.
 */
package core

/** The data of the screens of strong customer authentication in the bank's app. */
class ScaInBTModel {
    var verifiedOtp: String? = null
        private set
    var isPagoSetupAvailable: Boolean = false
        private set
    var isPinSetupEnabled: Boolean = false
        private set
    var pinSetupFlagFromSettings: Boolean = false
        private set

    fun setVerifiedOtp(value: String) {
        verifiedOtp = value
    }

    fun setPagoSetupAvailable(value: Boolean) {
        isPagoSetupAvailable = value
    }

    fun setPinSetupEnabled(value: Boolean) {
        isPinSetupEnabled = value
    }

    fun setPinSetupFlagFromSettings(value: Boolean) {
        pinSetupFlagFromSettings = value
    }
}
