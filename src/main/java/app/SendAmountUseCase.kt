/*
 * Sends the params' amount and category code through the repository as an AmountRequest, mapping
 * each emitted result to true.
 */
package app

class SendAmountUseCase @Injectable constructor(
    private val sharedPref: AmountRepository
) :
    UseCase<
        AmountParams,
        Boolean>() {

    override fun buildOperation(): Operation<Boolean> {
        return sharedPref.send(
            AmountRequest(
                params().amount,
                params().category.code,
            ),
        )
            .map { true }
    }
}
