package o

/** One enrolled account of the NFC host, as its lists hold it and its state store keys it. */
interface NfcHostViewModel {

    /** The key under which the state store keeps the account. */
    fun key(): String
}
