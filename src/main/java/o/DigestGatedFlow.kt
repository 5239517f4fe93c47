/*
 * Runs the refresh source's fetch only when the shared load state shows nothing loaded or loading.
 * The load state's flags are updated before, after and on failure of the fetch. Every path yields
 * true, including the failure path.
 */
package o

import shared.Outcomes

import shared.LoadState

class DigestGatedFlow @CapturePresenterstartLivenessProcessing2 constructor(
        private val digest: LoadState,
        private val flow: RefreshSource
) : Interactor<Boolean>() {

    override fun execute(): Outcome<Boolean> {
        if (digest.isLoaded() || digest.isLoading()) {
            return Outcome.from {
                true
            }
        } else {
            return Outcome.from {
                digest.setLoaded(false)
                digest.setLoading(true)
                return@from
            }.switchMap { _ ->
                flow.fetch()
            }.map { _ ->
                digest.setLoaded(true)
                digest.setLoading(false)
                true
            }.switchError {
                digest.setLoaded(false)
                digest.setLoading(false)
                Outcomes.of(true, Origin.COMPUTED)
            }
        }
    }
}
