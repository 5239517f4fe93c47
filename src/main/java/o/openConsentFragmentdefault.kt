package o

internal object openConsentFragmentdefault : getCars {

    // Intentionally does nothing.
    override fun read(first: String, second: String) {
    }

}
