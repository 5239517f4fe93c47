/*
 * Exposes the repository's fee stream as a FlowUseCase, converting each emitted DTO list element
 * by element through AccountsClassFeesMapper, with an empty list as the default value.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.model.AccountsClassFeesModel

class GetAccountsClassFeesUseCase @InjectConstructor constructor(private val repository: BaseAlgorithmParameterGeneratorSpi) :
    FlowUseCase<List<AccountsClassFeesDto>, List<AccountsClassFeesModel>>() {

    override fun load(): Flow<Outcome<List<AccountsClassFeesDto>>> =
        repository.observeFees()

    override fun defaultValue(): List<AccountsClassFeesModel> = emptyList()

    override fun map(value: List<AccountsClassFeesDto>): List<AccountsClassFeesModel> = value.map {
        AccountsClassFeesMapper.toModel(it)
    }
}
