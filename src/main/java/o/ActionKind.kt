package o

/** Kind of the action the transfer screen's button takes: Currency goes to the currency step, Done ends the input. */
enum class ActionKind {
    Currency,
    Done
}
