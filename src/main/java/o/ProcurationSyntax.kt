package o

import core.DataResult

import ro.fenbeto.businessmodel.openbanking.model.OpenBankingLoginDataModel

class ProcurationSyntax @InjectConstructor constructor(
    private val processUtilsOutput: ApiRepository
) : UseCase<OpenBankingLoginParams, OpenBankingLoginDataModel>() {

    /**
     * Builds a login request for the provider in the params, with a single LoginField from
     * fieldKey and fieldValue, and converts the result through toLoginDataModel.
     */
    override fun buildUseCase(): DataResult<OpenBankingLoginDataModel?> {
        return processUtilsOutput.getOpenBankingLogin(
            getParams().providerId,
            OpenBankingLoginRequest(
                getParams().loginType,
                listOf(
                    LoginField(
                        getParams().fieldKey,
                        getParams().fieldValue
                    )
                )
            )
        ).map(::toLoginDataModel)
    }
}
