/*
 * Decides whether to show an onboarding card hint and which hint, by turning a stream of
 * eligibility results into (show, hint) pairs. buildFlow picks the source, either one fixed result
 * in the demo environment or the repository's eligibility stream, and wraps it in GuardedFlow.
 * When collected, GuardedFlow passes each item through GuardedCollector. The collector reads
 * preferences and config at each emit, so changes between emissions affect later pairs.
 */
package onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardHintUseCase @InjectConstructor constructor(
    private val preferences: HintPreferences,
    private val generator: EligibilityRepository,
    private val digest: CardHintConfig
) : FlowUseCase<CardHintParams, Pair<Boolean, CardHint>>() {

    // Turns each eligibility result into whether a hint is shown and which hint it is
    private class GuardedCollector(
        private val collector: FlowCollector<DataResult<Pair<Boolean, CardHint>>>,
        private val specific: CardHintUseCase,
        private val parser: CardHintParams
    ) : FlowCollector<DataResult<Boolean>> {

        override suspend fun emit(value: DataResult<Boolean>) {
            val state = when {
                // A null or false data value counts as not eligible, which yields (false,
                // NON_BT_ATM_WITHDRAWAL).
                specific.isEligible(value.data() == true) -> {
                    when {
                        // Without a linked card, a recorded ATM withdrawal always shows the ATM
                        // hint. Otherwise the cards hint depends on the config flag.
                        !specific.preferences.hasLinkedCard() -> {
                            when {
                                specific.preferences.hasAtmWithdrawal() -> {
                                    Pair(true, CardHint.NON_BT_ATM_WITHDRAWAL)
                                }

                                else -> {
                                    Pair(
                                        specific.digest.isCardHintEnabled(), CardHint.NON_BT_CARDS
                                    )
                                }
                            }
                        }

                        // With a linked card, the cards hint is possible only in the card flow.
                        parser.isCardFlow() -> {
                            Pair(specific.digest.isCardHintEnabled(), CardHint.NON_BT_CARDS)
                        }

                        else -> {
                            Pair(false, CardHint.NON_BT_ATM_WITHDRAWAL)
                        }
                    }
                }

                else -> {
                    Pair(false, CardHint.NON_BT_ATM_WITHDRAWAL)
                }
            }
            // Each upstream item produces exactly one downstream pair, in the same order.
            collector.emit(DataResults.of(state))
        }
    }

    // region Nested decorator flow class
    private class GuardedFlow(
        private val flow: Flow<DataResult<Boolean>>,
        private val specific: CardHintUseCase,
        private val parser: CardHintParams
    ) : Flow<DataResult<Pair<Boolean, CardHint>>> {

        override suspend fun collect(
            collector: FlowCollector<DataResult<Pair<Boolean, CardHint>>>
        ) {
            // Nothing upstream runs until a downstream collector subscribes, and each collect
            // starts a new upstream collection.
            flow.collect(
                GuardedCollector(
                    collector,
                    specific,
                    parser
                )
            )
        }

    }
    // endregion

    // region Protected/Private methods
    override fun mapResult(num: Any?): Any {
        return mapPair(num as Pair<Boolean, CardHint>)
    }

    override fun execute(params: Any?): Flow<DataResult<Pair<Boolean, CardHint>>> {
        return buildFlow(params as CardHintParams)
    }

    override fun defaultResult(): Any {
        return createDefaultResult()
    }

    protected fun createDefaultResult(): Pair<Boolean, CardHint> {
        return Pair(false, CardHint.NON_BT_CARDS)
    }

    private fun isEligible(isDefaultMode: Boolean): Boolean {
        // All four conditions must hold: not opted out, not restricted, the emitted value is true,
        // and the stored linked card id is empty.
        return !preferences.isOptedOut() && !preferences.isRestricted() && isDefaultMode && preferences.linkedCardId() == ""
    }

    protected fun buildFlow(params: CardHintParams): Flow<DataResult<Pair<Boolean, CardHint>>> {
        // In demo mode the single false result produces exactly one (false, NON_BT_ATM_WITHDRAWAL)
        // pair.
        val flow = if (AppEnvironment.current.isDemo()) {
            Flows.of(DataResults.of(false))
        } else {
            generator.observeEligibility()
        }

        return GuardedFlow(flow, this, params)
    }

    protected fun mapPair(input: Pair<Boolean, CardHint>): Pair<Boolean, CardHint> {
        // Returns the pair unchanged, so mapResult only casts.
        return input
    }
    // endregion
}
