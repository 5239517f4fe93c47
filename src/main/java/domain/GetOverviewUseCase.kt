/*
 * Loads primary data, then secondary data, then runs a sync, and emits the two mapped models as a
 * pair after the sync step.
 */
package domain

import o.CapturePresenterstartLivenessProcessing2

class GetOverviewUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val repository: OverviewRepository) :
    UseCase<Pair<PrimaryModel, SecondaryModel>>() {

    override fun buildUseCase():
            Operation<Pair<PrimaryModel, SecondaryModel>> {
        return repository.getPrimaryData().switchMap { primaryData ->
            repository.getSecondaryData().switchMap { visibility ->
                // A failed sync is replaced by an empty result from the network source.
                repository.sync().switchError {
                    Operations.of(
                        SyncResult(0),
                        SourceType.NETWORK
                    )
                }.map {
                    Pair(PrimaryDataMapper.map(primaryData), SecondaryDataMapper.map(visibility))
                }
            }
        }
    }
}
