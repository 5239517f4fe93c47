package core

/**
 * Requests a fee for the card and amount in the params, then the balance flag for the amount plus that fee.
 */
internal class FeeAndBalanceUseCase @Injectable
constructor(
    private val buttons: PaymentRepository
) : UseCase<CardPaymentParams, Pair<FeeInfo, BalanceFlag>>() {

    private lateinit var feeInfo: FeeInfo

    override fun buildStream(): ResultStream<Pair<FeeInfo, BalanceFlag>> {
        return buttons.fetchFee(
            CallDispatcher.dispatch(
                arrayOf<Any?>(params().card()),
                1096480039,
                -1096480036,
                System.currentTimeMillis().toInt()
            ) as String,
            params().amount()
        ).switchMap { action ->
            feeInfo = action
            buttons.fetchBalanceFlag(
                params().card(),
                params().amount().add(action.value())
            )
        }.map {
            Pair(first = feeInfo, second = it)
        }
    }
}
