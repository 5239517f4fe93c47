/*
 * Loads fiscal years from the repository as a Flow of Resource and converts each response with
 * toSavingsFiscalYearsModel; write returns a new empty SavingsFiscalYearsModel.
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.savings.model.SavingsFiscalYearsModel

class EncryptedSecretKeyData @InjectConstructor constructor(
        private val repository: X509CRLInternal
) : ResultUseCase<FiscalYearsResponse, SavingsFiscalYearsModel>() {

    override fun write(): SavingsFiscalYearsModel {
        return SavingsFiscalYearsModel()
    }

    override fun load(): Flow<Resource<FiscalYearsResponse>> {
        return repository.write()
    }

    override fun mapResponse(result: FiscalYearsResponse): SavingsFiscalYearsModel {
        return result.toSavingsFiscalYearsModel()
    }
}
