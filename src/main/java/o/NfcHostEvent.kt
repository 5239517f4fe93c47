package o

/** The events that the NFC scan screens hand to their host ([NfcHostScope]). */
sealed class NfcHostEvent {

    sealed class Scan : NfcHostEvent() {
        /** The user dismissed the scan. */
        object Dismissed : Scan()
    }

    sealed class Navigation : NfcHostEvent() {
        sealed class Action : Navigation() {
            object Back : Action()
        }
    }
}
