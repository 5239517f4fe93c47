/*
 * Exposes the Bindings interface by building a fresh binding object for each call, using four
 * builder kinds: mapped bindings, request bindings, action bindings and value bindings. Mapped
 * bindings combine a local read, a remote fetch, and either a store step or a shouldFetch check
 * with an onFetched callback. Request, action and value bindings each wrap one lambda object. Each
 * public override delegates to a matching Binding method and casts the result. Every lambda object
 * receives this instance, and arguments such as ids, keys, payloads and submissions are captured
 * into those lambdas when the binding is built.
 */
package domain

/**
 * The injected holder is private, and this class declares no other field, so bindings built from
 * it differ only by the arguments captured into their lambdas.
 */
class AddressBindings @InjectConstructor constructor(private val holder: ComposeRuntimeHolder) : BaseBindings(), Bindings {
    companion object {
        @JvmStatic
        fun holderOf(bindings: AddressBindings): ComposeRuntimeHolder = bindings.holder
    }

    /**
     * Each override below follows one pattern: call the matching builder method, then cast with
     * as. The cast throws ClassCastException at runtime if the built object is not a Binding. New
     * lambda objects are created on every call.
     */
    override fun overview(): Binding =
        (overviewBinding() as Binding)

    override fun detail(id: String): Binding =
        (detailBinding(id) as Binding)

    /**
     * remoteKey and localKey are kept apart so the remote fetch and the local read can use
     * different keys. In summaryBinding the store step receives neither key.
     */
    override fun summary(
        remoteKey: String,
        localKey: String
    ): Binding =
        (summaryBinding(remoteKey, localKey) as Binding)

    override fun catalog(key: String): Binding =
        (catalogBinding(key) as Binding)

    /**
     * entryRequest, entry and entryDetails all take id and payload. entryRequest builds a request
     * binding with no refresh flag. The other two build mapped bindings over ItemDto and EntryDto
     * respectively.
     */
    override fun entryRequest(
        id: String,
        payload: Payload
    ): Binding = (entryRequestBinding(id, payload) as Binding)

    override fun entry(
        id: String,
        payload: Payload,
        refresh: Boolean
    ): Binding =
        (entryBinding(id, payload, refresh) as Binding)

    /**
     * entryPage and submit both take a Submission. Here it feeds the remote fetch of a mapped page
     * binding, while submit wraps it in a single request.
     */
    override fun entryPage(submission: Submission): Binding =
        (entryPageBinding(submission) as Binding)

    override fun draftRequest(draft: Draft): Binding =
        (draftRequestBinding(draft) as Binding)

    override fun searchCatalog(query: String): Binding =
        (searchCatalogBinding(query) as Binding)

    override fun profile(): Binding =
        (profileBinding() as Binding)

    override fun config(): Binding =
        (configBinding() as Binding)

    override fun options(): Binding =
        (optionsBinding() as Binding)

    override fun preferences(): Binding =
        (preferencesBinding() as Binding)

    override fun storedText(): Binding =
        (storedTextBinding() as Binding)

    override fun storedFlag(): Binding =
        (storedFlagBinding() as Binding)

    override fun count(): Binding =
        (countBinding() as Binding)

    override fun status(id: String): Binding =
        (statusBinding(id) as Binding)

    override fun submit(submission: Submission): Binding =
        (submitBinding(submission) as Binding)

    override fun reset(): Binding =
        (resetBinding() as Binding)

    override fun confirm(id: String): Binding =
        (confirmBinding(id) as Binding)

    override fun entryDetails(
        id: String,
        payload: Payload,
        refresh: Boolean
    ): Binding =
        (entryDetailsBinding(id, payload, refresh) as Binding)

    /**
     * Value binding with one value lambda and no arguments; storedTextBinding below has the same
     * shape for a String.
     */
    fun storedFlagBinding(): ValueBinding<Boolean> {
        return ValueBindingBuilder.Companion.build(
            { builder: ValueBindingBuilder<Boolean> ->
                builder.value(StoredFlagLambda(this@AddressBindings))
            })
    }

    fun storedTextBinding(): ValueBinding<String> {
        return ValueBindingBuilder.Companion.build(
            { builder: ValueBindingBuilder<String> ->
                builder.value(StoredTextLambda(this@AddressBindings))
            })
    }

    /**
     * query is captured only by the remote lambda. The local read and the store step are built
     * without it.
     */
    fun searchCatalogBinding(query: String): MappedBinding<Catalog, List<ItemDto>> {
        return MappedBindingBuilder.Companion.build(
            { builder: MappedBindingBuilder<Catalog, List<ItemDto>> ->
                builder.local(SearchCatalogLocalLambda(this@AddressBindings))
                MappedBindingBuilder.remote(
                    builder,
                    SearchCatalogRemoteLambda(this@AddressBindings, query))
                builder.store(SearchCatalogStoreLambda(this@AddressBindings))
            })
    }

    /**
     * Same local, remote, store sequence as searchCatalogBinding, with key again passed only to
     * the remote step. For example, catalog("a") and catalog("b") build equivalent local and store
     * lambdas and differ only in the remote lambda's key.
     */
    fun catalogBinding(key: String): MappedBinding<Catalog, List<ItemDto>> {
        return MappedBindingBuilder.Companion.build(
            { builder: MappedBindingBuilder<Catalog, List<ItemDto>> ->
                builder.local(CatalogLocalLambda(this@AddressBindings))
                MappedBindingBuilder.remote(
                    builder,
                    CatalogRemoteLambda(this@AddressBindings, key))
                builder.store(CatalogStoreLambda(this@AddressBindings))
            })
    }

    /**
     * Mapped binding with no arguments, so every lambda it creates receives only this instance.
     */
    fun overviewBinding(): MappedBinding<Overview, List<ItemDto>> {
        return MappedBindingBuilder.Companion.build(
            { builder: MappedBindingBuilder<Overview, List<ItemDto>> ->
                builder.local(OverviewLocalLambda(this@AddressBindings))
                MappedBindingBuilder.remote(
                    builder,
                    OverviewRemoteLambda(this@AddressBindings))
                builder.store(OverviewStoreLambda(this@AddressBindings))
            })
    }

    /**
     * Action binding yielding an Int. CountLambda gets only this instance, so the count comes from
     * state reachable through it.
     */
    fun countBinding(): ActionBinding<Int> {
        return ActionBindingBuilder.Companion.build(
            { builder: ActionBindingBuilder<Int> ->
                builder.action(CountLambda(this@AddressBindings))
            })
    }

    /**
     * This mapped binding registers no store step. Instead it adds a shouldFetch check and an
     * onFetched callback, both given id and refresh. payload is captured only by the remote
     * lambda, while id reaches all four lambdas.
     */
    fun entryBinding(
        id: String,
        payload: Payload,
        refresh: Boolean
    ): MappedBinding<Entry, ItemDto> {
        return MappedBindingBuilder.Companion.build(
            { builder: MappedBindingBuilder<Entry, ItemDto> ->
                builder.shouldFetch(EntryShouldFetchLambda(
                    this@AddressBindings,
                    id,
                    refresh))
                builder.local(EntryLocalLambda(this@AddressBindings, id))
                MappedBindingBuilder.remote(
                    builder,
                    EntryRemoteLambda(this@AddressBindings, id, payload))
                builder.onFetched(EntryFetchedLambda(
                    this@AddressBindings,
                    id,
                    refresh))
            })
    }

    /**
     * Matches entryBinding step for step but maps EntryDto instead of ItemDto, so a change to how
     * id, payload or refresh flow through one should be compared against the other.
     */
    fun entryDetailsBinding(
        id: String,
        payload: Payload,
        refresh: Boolean
    ): MappedBinding<Entry, EntryDto> {
        return MappedBindingBuilder.Companion.build(
            { builder: MappedBindingBuilder<Entry, EntryDto> ->
                builder.shouldFetch(EntryDetailsShouldFetchLambda(
                    this@AddressBindings,
                    id,
                    refresh))
                builder.local(EntryDetailsLocalLambda(this@AddressBindings, id))
                MappedBindingBuilder.remote(
                    builder,
                    EntryDetailsRemoteLambda(this@AddressBindings, id, payload))
                builder.onFetched(EntryDetailsFetchedLambda(
                    this@AddressBindings,
                    id,
                    refresh))
            })
    }

    /**
     * Every request binding in this class passes the same arguments besides its lambda: false,
     * false and 3, forwarded unchanged to RequestBindingBuilder.request.
     */
    fun preferencesBinding(): RequestBinding<Preferences> {
        return RequestBindingBuilder.Companion.build(
            { builder: RequestBindingBuilder<Preferences> ->
                RequestBindingBuilder.request(
                    builder,
                    false,
                    false,
                    PreferencesLambda(this@AddressBindings),
                    3)
            })
    }

    /**
     * id is captured by DetailLambda when the binding is built, so each detail(id) call yields a
     * binding tied to that id.
     */
    fun detailBinding(id: String): RequestBinding<Detail> {
        return RequestBindingBuilder.Companion.build(
            { builder: RequestBindingBuilder<Detail> ->
                RequestBindingBuilder.request(
                    builder,
                    false,
                    false,
                    DetailLambda(this@AddressBindings, id),
                    3)
            })
    }

    /**
     * status(id) is served by TrackViewModelLambda, which captures id alongside this instance.
     */
    fun statusBinding(id: String): RequestBinding<Status> {
        return RequestBindingBuilder.Companion.build(
            { builder: RequestBindingBuilder<Status> ->
                RequestBindingBuilder.request(
                    builder,
                    false,
                    false,
                    TrackViewModelLambda(
                        this@AddressBindings,
                        id),
                    3)
            })
    }

    /**
     * Request binding for Confirmation; ConfirmLambda captures id.
     */
    fun confirmBinding(id: String): RequestBinding<Confirmation> {
        return RequestBindingBuilder.Companion.build(
            { builder: RequestBindingBuilder<Confirmation> ->
                RequestBindingBuilder.request(
                    builder,
                    false,
                    false,
                    ConfirmLambda(this@AddressBindings, id),
                    3)
            })
    }

    /**
     * Single request binding that carries both id and payload into EntryRequestLambda, without the
     * shouldFetch or onFetched steps of entryBinding.
     */
    fun entryRequestBinding(
        id: String,
        payload: Payload
    ): RequestBinding<Entry> {
        return RequestBindingBuilder.Companion.build(
            { builder: RequestBindingBuilder<Entry> ->
                RequestBindingBuilder.request(
                    builder,
                    false,
                    false,
                    EntryRequestLambda(this@AddressBindings, id, payload),
                    3)
            })
    }

    /**
     * Local, remote, store sequence for a single Config mapped from ConfigDto; none of the lambdas
     * take arguments.
     */
    fun configBinding(): MappedBinding<Config, ConfigDto> {
        return MappedBindingBuilder.Companion.build(
            { builder: MappedBindingBuilder<Config, ConfigDto> ->
                builder.local(ConfigLocalLambda(this@AddressBindings))
                MappedBindingBuilder.remote(
                    builder,
                    ConfigRemoteLambda(this@AddressBindings))
                builder.store(ConfigStoreLambda(this@AddressBindings))
            })
    }

    /**
     * Request binding producing a list of Option values, with the same false, false, 3 arguments
     * as the other requests.
     */
    fun optionsBinding(): RequestBinding<List<Option>> {
        return RequestBindingBuilder.Companion.build(
            { builder: RequestBindingBuilder<List<Option>> ->
                RequestBindingBuilder.request(
                    builder,
                    false,
                    false,
                    OptionsLambda(this@AddressBindings),
                    3)
            })
    }

    /**
     * Registers the remote lambda before the local and store lambdas. This is the reverse of the
     * local-first order in catalogBinding, overviewBinding, configBinding and entryPageBinding;
     * summaryBinding uses the same remote-first order.
     */
    fun profileBinding(): MappedBinding<Profile, ProfileDto> {
        return MappedBindingBuilder.Companion.build(
            { builder: MappedBindingBuilder<Profile, ProfileDto> ->
                MappedBindingBuilder.remote(
                    builder,
                    ProfileRemoteLambda(this@AddressBindings))
                builder.local(ProfileLocalLambda(this@AddressBindings))
                builder.store(ProfileStoreLambda(this@AddressBindings))
            })
    }

    /**
     * remoteKey goes only to the remote lambda and localKey only to the local lambda. The store
     * lambda gets neither.
     */
    fun summaryBinding(
        remoteKey: String,
        localKey: String
    ): MappedBinding<Summary, List<SummaryDto>> {
        return MappedBindingBuilder.Companion.build(
            { builder: MappedBindingBuilder<Summary, List<SummaryDto>> ->
                MappedBindingBuilder.remote(
                    builder,
                    SummaryRemoteLambda(
                        this@AddressBindings,
                        remoteKey))
                builder.local(SummaryLocalLambda(
                    this@AddressBindings,
                    localKey))
                builder.store(SummaryStoreLambda(this@AddressBindings))
            })
    }

    /**
     * The only request binding that also registers an onSuccess callback, added after request(...)
     * in the same build block. The success lambda receives only this instance, not the draft.
     */
    fun draftRequestBinding(draft: Draft): RequestBinding<Entry> {
        return RequestBindingBuilder.Companion.build(
            { builder: RequestBindingBuilder<Entry> ->
                RequestBindingBuilder.request(
                    builder,
                    false,
                    false,
                    DraftRequestLambda(this@AddressBindings, draft),
                    3)
                builder.onSuccess(DraftRequestSuccessLambda(this@AddressBindings))
            })
    }

    /**
     * submission is captured only by the remote lambda. The local and store lambdas handle a list
     * of EntryDto without it.
     */
    fun entryPageBinding(submission: Submission): MappedBinding<EntryPage, List<EntryDto>> {
        return MappedBindingBuilder.Companion.build(
            { builder: MappedBindingBuilder<EntryPage, List<EntryDto>> ->
                builder.local(EntryPageLocalLambda(this@AddressBindings))
                MappedBindingBuilder.remote(
                    builder,
                    EntryPageRemoteLambda(
                        this@AddressBindings,
                        submission))
                builder.store(EntryPageStoreLambda(this@AddressBindings))
            })
    }

    /**
     * Request binding producing a Receipt; SubmitLambda captures the submission.
     */
    fun submitBinding(submission: Submission): RequestBinding<Receipt> {
        return RequestBindingBuilder.Companion.build(
            { builder: RequestBindingBuilder<Receipt> ->
                RequestBindingBuilder.request(
                    builder,
                    false,
                    false,
                    SubmitLambda(this@AddressBindings, submission),
                    3)
            })
    }

    /**
     * reset() maps here. The action lambda gets only this instance and yields Unit, so any effect
     * it has comes through side effects rather than a returned value.
     */
    fun resetBinding(): ActionBinding<Unit> {
        return ActionBindingBuilder.Companion.build(
            { builder: ActionBindingBuilder<Unit> ->
                builder.action(InitFlowLambda(this@AddressBindings))
            })
    }
}
