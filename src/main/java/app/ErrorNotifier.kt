package app

internal class ErrorNotifier : NotificationSender {
    /**
     * Entries that are handed each payload by [send].
     */
    val errors: ClearErrorList<NotificationTarget> = ClearErrorList(arrayOfNulls<NotificationTarget>(16))

    /**
     * Hands [result] to every entry in [errors], one after another.
     */
    override suspend fun send(result: Payload) {
        val entries = errors
        val errorsArraySize = entries.size()
        if (errorsArraySize <= 0) {
            return
        }
        val errorsArray = entries.items()
        for (i in 0 until errorsArraySize) {
            val element = errorsArray[i] as NotificationTarget
            element.read(result)
        }
    }
}
