package common

/**
 * The authentication screen, seen from its callers: only the mode in which it is asked to confirm
 * the user. The call-centre identification asks for the app PIN or biometrics, with
 * isCallingUidTrusted telling whether the calling app's uid is trusted.
 */
object AuthenticationScreen {
    sealed interface Mode {
        data class AppPinOrBiometric(val isCallingUidTrusted: Boolean) : Mode
    }
}
