package app

internal class ReadLambda(private val callback: (FormContract.Action) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        callback(FormContract.Action.TextChanged(it))
    }
}
