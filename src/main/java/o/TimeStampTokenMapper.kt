/*
 * Turns TokenParams into a TokenRequest and returns the repository's flow of result states for it.
 * Errors map back unchanged, and a TokenResponse built from an empty string serves as the initial
 * value.
 */
package o

import common.ResultState
import app.TokenResponse

import kotlinx.coroutines.flow.Flow

class TimeStampTokenMapper @Injectable constructor(private val util: TokenRepository) : FlowUseCase<TokenParams, TokenResponse, TokenResponse>() {

    override fun mapResult(error: TokenResponse) = error

    override fun initialValue(): TokenResponse = TokenResponse("")

    /**
     * TokenRequest takes its arguments by position, so this order of getters must match its
     * constructor.
     */
    override fun execute(data: TokenParams): Flow<ResultState<TokenResponse>> = util.requestToken(
        TokenRequest(
            data.firstNumber(),
            data.firstText(),
            data.secondText(),
            data.secondNumber()
        )
    )

}
