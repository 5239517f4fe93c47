package o

/** The result that the NFC scan factories hand on, with its loading state: the tree's [Resource]. */
typealias NfcResult<T> = Resource<T>
