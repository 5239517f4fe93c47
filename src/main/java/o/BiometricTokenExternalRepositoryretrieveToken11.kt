/*
 * Turns the token info for an external state's key into a flow of steps, each holding a triple of
 * token state, token id and count. TokenReader reduces each token-info step to an (id, count)
 * pair, and retrieveToken switches with transformLatest to a token fetch for that id through
 * TokenFlow. An empty id gives a single default step instead. createInitialTimer supplies the
 * default triple, and createRetrievalTimer passes state through unchanged.
 */
package o

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class BiometricTokenExternalRepositoryretrieveToken11 @CapturePresenterstartLivenessProcessing2 constructor(private val analyticsSerializer: HostedWebModuleResponseAnalyticsserializer) :
    MRZData<BiometricTokenExternalRepository_Factory, removeStep<CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int>>, CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int>, CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int>>() {

    /**
     * The default triple is a token state built from false and the initial value, an empty id and
     * a zero count. retrieveToken's empty-id branch and TokenFlowCollector's null fallback build
     * the same default, so changing only one of them makes them disagree.
     */
    override fun createInitialTimer(): CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int> {
        val tokenState =
            SHA3DigestSHA3(false, NfcPermissionFragmentnfcViewModel2.initial())
        return CapturePresenterstartOverlayDisplayTimer3(
            first = tokenState,
            second = "",
            third = 0
        )
    }

    /**
     * Reads the token info for the given state and, for a non-empty token id,
     * fetches the matching token; otherwise emits a default token state.
     *
     * @param externalState State whose key selects the token info
     * @return A Flow of token states
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun retrieveToken(externalState: BiometricTokenExternalRepository_Factory): Flow<removeStep<CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int>>> {
        // Only tokenInfo is subscribed at this point; token is requested later, once for each pair
        // that carries a non-empty id.
        val getOutputBoxesFlow = TokenReader(
            innerFlow = analyticsSerializer.tokenInfo(externalState.key())
        )

        // If a new pair arrives while the fetch for the previous id is still being collected,
        // transformLatest cancels that inner collection, so only results for the latest id reach
        // downstream.
        return getOutputBoxesFlow.transformLatest { pair ->
            val tokenFlow = if (pair.first.length > 0) {
                TokenFlow(
                    innerFlow = analyticsSerializer.token(pair.first),
                    pair = pair
                )
            } else {
                // This branch ignores pair.second, so ("", 5) emits a count of 0, whereas
                // TokenFlow keeps the pair's count.
                flowOf(
                    CapturePresenterstartOverlayDisplayTimer3(
                        SHA3DigestSHA3(false, NfcPermissionFragmentnfcViewModel2.initial()),
                        "",
                        0
                    ).toStep()
                )
            }
            // Suspends until tokenFlow completes or until the next pair cancels it.
            emitAll(tokenFlow)
        }
    }

    /**
     * Returns the same triple it receives, so retrieval applies no change to the state.
     */
    override fun createRetrievalTimer(state: CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int>): CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int> {
        return state
    }

    /**
     * Each collect subscribes innerFlow again; pair is fixed when the flow is built, which ties
     * every emitted triple to the id that started the fetch.
     */
    class TokenFlow(
        private val innerFlow: Flow<removeStep<SHA3DigestSHA3>>,
        private val pair: Pair<String, Int>
    ) : Flow<removeStep<CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int>>> {

        override suspend fun collect(collector: FlowCollector<removeStep<CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int>>>) {
            innerFlow.collect(TokenFlowCollector(collector, pair))
        }

        private class TokenFlowCollector(
            private val downstream: FlowCollector<removeStep<CapturePresenterstartOverlayDisplayTimer3<SHA3DigestSHA3, String, Int>>>,
            private val pair: Pair<String, Int>
        ) : FlowCollector<removeStep<SHA3DigestSHA3>> {

            // Combines the fetched token (or a default one) with the token id and count
            override suspend fun emit(value: removeStep<SHA3DigestSHA3>) {
                // A step without data still emits a step: the token state falls back to the
                // default, but the id and count come from pair.
                val tokenState = value.data() ?: SHA3DigestSHA3(
                    false,
                    NfcPermissionFragmentnfcViewModel2.initial()
                )
                val tokenId = pair.first
                val count = pair.second
                val resultStep = CapturePresenterstartOverlayDisplayTimer3(
                    tokenState,
                    tokenId,
                    count
                ).toStep()

                downstream.emit(resultStep)
            }
        }
    }

    class TokenReader(
        private val innerFlow: Flow<removeStep<accessgetOutputBoxescp>>
    ) : Flow<Pair<String, Int>> {

        override suspend fun collect(collector: FlowCollector<Pair<String, Int>>) {
            innerFlow.collect(TokenStringCollector(collector))
        }

        private class TokenStringCollector(
            private val downstream: FlowCollector<Pair<String, Int>>
        ) : FlowCollector<removeStep<accessgetOutputBoxescp>> {

            // Missing token info maps to an empty id and a zero count
            override suspend fun emit(value: removeStep<accessgetOutputBoxescp>) {
                // data() is read once for each field. Info with identifier "abc" and count 3 gives
                // ("abc", 3); a step without data gives ("", 0), which routes to the default
                // branch in retrieveToken.
                val tokenId =
                    value.data()?.identifier() ?: ""
                val count =
                    value.data()?.count() ?: 0

                downstream.emit(
                    Pair(
                        tokenId,
                        count
                    )
                )
            }
        }
    }
}
