/*
 * Builds the live data for a provider list: providers are loaded from the repository, either
 * directly or as entries mapped to providers. After a successful load, records and references are
 * collected into a State and turned into display rows. The latest provider list and its data
 * origin are kept in fields and a local, so the reference fallback and the final mapping read the
 * last loaded values. Any non-successful provider state is passed through retyped instead of being
 * combined.
 */
package app

class PagoProvidersSource @InjectConstructor constructor(
    private val repository: PagoRepository,
) : ParameterizedSource<PagoProvidersParams, PagoProvidersResult>() {

    /**
     * Replaced on each provider emission and read later by the reference fallback and by the row
     * mapping.
     */
    private var providers: List<Provider> = mutableListOf()

    override fun createLiveData(): ResourceLiveData<PagoProvidersResult> {
        // Origin of the latest provider data, reported together with the references
        var selection = DataOrigin.COMPUTED

        // With indirect loading, each entry list is mapped to providers using the same key.
        val providersData = if (params().loadDirectly())
            repository.loadProviders(params().key())
        else
            repository.loadProviderEntries(params().key()).map {
                ProviderMapper.toProviders(
                    it,
                    params().key()
                )
            }

        val providersLoaded = providersData.map {
            // Takes the origin from the source's current value, or COMPUTED when that value is
            // null.
            selection = providersData.value?.origin()
                ?: DataOrigin.COMPUTED
            providers = it
        }

        val optimized = providersLoaded.optimizeChain()

        val result =
            ResourceLiveData.create<State>(optimized)

        result.addSource(providersLoaded) {
            if (ResourceStates.isSuccess(it)) {
                // Each successful provider emission starts a new combiner, so records and
                // references are gathered again for that emission.
                val combiner = ResourceCombiner(State::class.java.newInstance(), false)
                // A successful result is expected to carry data
                it.data()!!
                combiner.add(repository.loadRecords()) { state, records ->
                    state.records = records
                }
                ResourceLiveDatas.bind(
                    result,
                    combiner.add(
                        repository.getCachedReferences().switchMap {
                            var value: List<ProviderReference> = it
                            // Without cached references, derive them from the providers' items
                            if (value.isEmpty()) {
                                // Every provider's items are flattened and turned into reference
                                // strings, then deduplicated. For example, items yielding "a", "a"
                                // and "b" give two references. A null dispatch result becomes an
                                // empty string.
                                value = this.providers.flatMap {
                                    it.items()
                                }.map {
                                    ProviderReference(
                                        ProviderItem.dispatch(
                                            arrayOf<Any?>(it),
                                            -555893362,
                                            555893363,
                                            System.identityHashCode(it)
                                        ) as String? ?: ""
                                    )
                                }.distinct()

                                // The derived references are requested from the repository and
                                // also emitted at once, tagged with the provider origin.
                                repository.requestReferences(value)
                            }

                            ResourceLiveDatas.of(value, selection)
                        }
                    ) { state, references ->
                        state.references = references
                    }
                )
            } else {
                // Loading and error states skip the combiner and go straight to the result.
                result.value =
                    ResourceStates.retyped(it)
            }
        }

        // Missing records or references are treated as empty lists.
        return result.map {
            val coins = it.records ?: listOf()
            val docTypes = it.references ?: listOf()
            var noneSuccessful: Boolean
            PagoProvidersResult(
                if (providers.isEmpty()) {
                    noneSuccessful = true
                    mutableListOf(
                        Pair(
                            PagoItemType.TYPE_ADD_PROVIDER,
                            AddProviderItem()
                        )
                    )
                } else {
                    val locations =
                        mutableListOf<GetUKLocationByLatLongResponseItem>()
                    // This is true when no provider has SUCCESSFUL status, and false as soon as
                    // one has it.
                    noneSuccessful = providers.none {
                        it.status() == ProviderStatus.SUCCESSFUL
                    }
                    providers.mapTo(mutableListOf()) { model ->
                        val txns = coins.filter { it.providerId() == model.id() }
                        val provider = PagoProviderMapper.toModel(model, txns, docTypes)
                        locations.addAll(provider.locations)
                        Pair<PagoItemType, PagoListItem>(
                            PagoItemType.TYPE_PROVIDER,
                            provider)
                    }.apply {
                        // A summary row built from all providers' locations is inserted first, so
                        // three providers give four rows.
                        add(0, Pair(PagoItemType.TYPE_SUMMARY, PagoSummaryMapper.toSummary(locations)))
                    }
                },
                noneSuccessful
            )
        }
    }

    data class State(
        var records: List<ProviderRecord>? = null,
        var references: List<ProviderReference>? = null
    ): CombinedState {

        override fun isComplete(): Boolean {
            // Both lists must have arrived; an empty list still counts as arrived.
            return records != null && references != null
        }
    }

}
