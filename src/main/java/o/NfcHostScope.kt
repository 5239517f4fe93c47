package o

/** The host of the NFC scan screens: its dispatcher takes their events. */
interface NfcHostScope {

    fun dispatcher(): (NfcHostEvent) -> Unit
}
