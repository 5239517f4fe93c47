package domain

/** An error to report: its [message] and the arguments that fill it in. */
class ErrorReport(val message: String) {
    var args: List<String> = emptyList()
        private set

    fun setArgs(vararg args: String) {
        this.args = args.toList()
    }
}
