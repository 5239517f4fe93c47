package o

/** The account search, as its handlers see it: where their [AccountSearchEvent]s go. */
interface AccountSearchHost {
    fun callback(event: AccountSearchEvent)
}
