package o

/** The shared account that the savings tab keeps in its state. */
class NfcDataRepositoryCompanion
