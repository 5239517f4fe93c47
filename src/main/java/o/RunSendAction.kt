package o

// Sends the event action through the host's action callback.
internal suspend fun DatabaseHost.runSendAction() {
    // sendAction() is called first to get the callback, which receives the value.
    sendAction()(AuthCommand.Action.Event.VALUE)
}
