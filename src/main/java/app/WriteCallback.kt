package app

internal class WriteCallback(private val callback: (ForeignCountryContract.Event) -> Unit): (String) -> Unit {
    override fun invoke(write: String) {
        callback(ForeignCountryContract.Event.TextChanged(write))
    }
}
