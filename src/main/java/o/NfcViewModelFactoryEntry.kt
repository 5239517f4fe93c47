package o

/** An entry of the fee list that [NfcViewModelFactory] holds; its only caller reads no member of it. */
class NfcViewModelFactoryEntry
