/*
 * Builds the card list screen state by combining the cards stream with the suggestions stream.
 * Each pair of resource states is mapped into one ResourceState<CardListState>. The final branch
 * merges suggestion groups and eligible cards into one list. The session provider supplies the
 * current session while each group is mapped. reduce hands the state back unchanged, and write
 * supplies the initial state.
 */
package common

import kotlinx.coroutines.flow.Flow

internal class CardListStateProducer @Injectable
constructor(
    private val helper: SuggestionsRepository,
    private val keyFactory: HceCardsRepository,
    private val sink: SessionProvider,
) : StateProducer() {

    // The argument is cast to CardListState, so any other type throws ClassCastException before
    // reduceState runs.
    override fun reduce(obj: Any): Any = reduceState(obj as CardListState)
    override fun write(): Any = initialState()
    // The initial state is built from the byte 0.
    protected fun initialState(): CardListState =
        CardListState(0.toByte())

    override fun states(): Flow<ResourceState<CardListState>> {
        val hmacKeyFlow = keyFactory.observeCards()
        return ResourceFlows.combine(
            hmacKeyFlow,
            helper.observeSuggestions(),
            { key, setColor ->
                val hasError = ResourceChecks.isError(key) ||
                    ResourceChecks.isError(setColor)
                // Despite its name, hasGone holds the loading check, not an error check.
                val hasGone =
                    ResourceChecks.isLoading(key) ||
                        ResourceChecks.isLoading(setColor)
                // Loading on either source wins, then errors; otherwise both results are merged into one list.
                when {
                    hasGone -> ResourceState(
                        loading = LoadingInfo.Factory.create(
                            LoadingInfo.DEFAULT,
                            LoadingSource.NETWORK,
                        ),
                    )

                    hasError -> {
                        // When both inputs failed, the cards error is reported and the suggestions
                        // error is dropped.
                        val announceError = if (ResourceChecks.isError(key)) {
                            key.errorOrNull()
                        } else {
                            setColor.errorOrNull()
                        }
                        ResourceState(
                            error = announceError,
                        )
                    }

                    else -> {
                        // dataOrNull may be null here; each addAll then falls back to an empty
                        // list, so the content is empty instead of failing.
                        val unblock = setColor.dataOrNull()
                        // Groups come first, then eligible cards: if 2 groups map to 2 items and
                        // toModels returns 3, the list holds 5 with the groups at indices 0 and 1.
                        val suggestedCreditors = buildList<SuggestionItem> {
                            // currentSession is read again for every group that is mapped.
                            addAll(unblock?.groups()?.map { group ->
                                SuggestionItemMapper.read(
                                    group,
                                    sink.currentSession(),
                                )
                            } ?: emptyList())
                            addAll(unblock?.read()?.let { applicationId ->
                                EligibleCardMapper.toModels(applicationId)
                            } ?: emptyList())
                        }
                        // The two false flags are fixed; the last flag is true exactly when the
                        // merged list is empty.
                        ResourceState(
                            data = CardListState(
                                CardListContent(
                                    suggestedCreditors,
                                    false,
                                    false,
                                    suggestedCreditors.isEmpty(),
                                ),
                            ),
                        )
                    }
                }
            },
        )
    }

    // No reduction takes place: the value passed in is returned as is.
    protected fun reduceState(value: CardListState): CardListState = value
}
