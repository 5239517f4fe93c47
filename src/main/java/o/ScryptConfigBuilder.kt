/*
 * Runs an accept-money request through the repository using a ScryptConfig1's id and form,
 * starting from a state with an empty string and passing each result through unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

class ScryptConfigBuilder @Injected constructor(private val repository: JournalingSecureRandom) : MRZData<AcceptMoneyState, ScryptConfig1>() {
    protected override fun initialState(): AcceptMoneyState = AcceptMoneyState("")

    protected override fun fetch(params: ScryptConfig1): Flow<Outcome<AcceptMoneyState>> = this.repository.acceptMoney(params.id(), params.form())

    protected override fun reduce(result: AcceptMoneyState): AcceptMoneyState = result
}
