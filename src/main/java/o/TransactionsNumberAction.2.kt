package o

internal class TransactionsNumberAction(private val screen: MireLixScreen) :
    () -> Unit {
    override fun invoke() = write()

    fun write() {
        screen.onEvent()
            .invoke(LimitsEvent.Limit.Select(LimitType.TRANSACTIONS_NUMBER))
    }
}
