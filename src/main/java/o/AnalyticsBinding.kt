/*
 * Each call returns its result in one of three wrappers, chosen by group: this package's Resource
 * for most calls, domain.Resource for loadDetails, loadContent and the main view model calls, and
 * app.Resource for the health calls. Of the calls that return a Flow, all but sendClientInfo wrap
 * their items in Resource. Several names recur with other parameter lists (read, submit,
 * getLastCustomNonConfigurationInstance), and the overload chosen fixes the result type.
 */
package o

import androidx.lifecycle.LiveData
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm

/**
 * The calls that the analytics owners ([AnalyticsOwner], [AnalyticsRepository],
 * [HostedWebModuleResult], [DataViewModel], [domain.MainViewModel], [app.HealthRepository], the
 * scan loaders of an [AnalyticsHost]) hand to their loaders. Each call starts a new load and answers
 * with the LiveData of its result, or with a flow that the loader turns into LiveData; the loaders
 * read the binding anew on every invoke.
 */
interface AnalyticsBinding {
    // Capture flow (AnalyticsOwner).
    fun submit(key: String): LiveData<Resource<Void>>

    fun fetchNfcConnectionLost(): LiveData<Resource<NfcConnectionLost>>

    fun read(screen: ScreenIdentifier): LiveData<Resource<CropResult>>

    /**
     * Keyed variant of read(screen) with the same CropResult type; Kotlin picks the overload by
     * argument count.
     */
    fun read(key: String, screen: ScreenIdentifier): LiveData<Resource<CropResult>>

    // Repository calls (AnalyticsRepository).
    fun fetchResultInfo(): LiveData<Resource<ResultInfo>>

    fun fetchDetail(detailRequest: DetailRequest): LiveData<Resource<Unit>>

    fun fetchDetails(request: Request): LiveData<Resource<DetailsPayload>>

    fun getItem(id: String): LiveData<Resource<Research>>

    fun getDetail(id: String): LiveData<Resource<Detail>>

    fun getStats(): LiveData<Resource<Stats>>

    fun getStatus(): LiveData<Resource<StatusPayload>>

    fun getAllItems(): LiveData<Resource<Groups>>

    fun fetchItems(request: ItemsRequest): LiveData<Resource<common.ItemsPayload>>

    /**
     * getCounts returns app.Payload inside this package's Resource, unlike the health calls, which
     * wrap their results in app.Resource.
     */
    fun getCounts(id: String): LiveData<Resource<app.Payload>>

    // Hosted web module (HostedWebModuleResult).
    fun reportDetails(name: String): LiveData<Resource<DetailsResult>>

    fun startIntentSenderForResult(name: String): LiveData<Resource<DetailsResult>>

    fun write(form: NonBTAuthenticationForm): LiveData<Resource<AuthenticationResult>>

    fun addCancellable(name: String): LiveData<Resource<CancellableResult>>

    /**
     * The no-argument overload yields CustomInstance, while the keyed one in the data-supplier
     * group yields InstanceData, so adding or dropping the key changes the result type.
     */
    fun getLastCustomNonConfigurationInstance(): LiveData<Resource<CustomInstance>>

    fun onPictureInPictureModeChanged(name: String): LiveData<Resource<FocusData>>

    fun reportFullyDrawn(): LiveData<Resource<DrawnReport>>

    fun translate(translation: Translation): LiveData<Resource<TranslationResult>>

    /**
     * loadDetails and loadContent, unlike their neighbours, wrap results in domain.Resource, so
     * observers need that package's type.
     */
    fun loadDetails(key: String): LiveData<domain.Resource<domain.Details>>

    fun loadContent(key: String): LiveData<domain.Resource<domain.Content>>

    // Data suppliers (DataViewModel).
    fun invoke(): LiveData<Resource<DefaultData>>

    fun getActivityResultRegistry(): LiveData<Resource<ItemData>>

    /**
     * Passing only an amount gives ItemData; adding a key (loadByKeyAndAmount) gives EntryData
     * instead.
     */
    fun loadByAmount(value: BigDecimal): LiveData<Resource<ItemData>>

    fun loadByKeyAndAmount(key: String, value: BigDecimal): LiveData<Resource<EntryData>>

    /**
     * Same ItemData element type as loadByAmount, but returned as a list and taking no argument.
     */
    fun addMenuProvider(): LiveData<Resource<List<ItemData>>>

    fun addOnConfigurationChangedListener(): LiveData<Resource<ConfigurationData>>

    fun addOnContextAvailableListener(): LiveData<Resource<PromiseData>>

    fun getDefaultViewModelCreationExtras(key: String): LiveData<Resource<CreationExtrasData>>

    fun getLastCustomNonConfigurationInstance(key: String): LiveData<Resource<InstanceData>>

    fun getLifecycle(key: String): LiveData<Resource<LifecycleData>>

    fun addOnPictureInPictureModeChangedListener(key: String): LiveData<Resource<PictureInPictureData>>

    fun getSavedStateRegistry(key: String): LiveData<Resource<SavedStateData>>

    fun addOnTrimMemoryListener(): LiveData<Resource<TrimMemoryData>>

    fun getDefaultViewModelProviderFactory(key: String): LiveData<Resource<FactoryData>>

    fun ensureViewModelStore(): LiveData<Resource<StoreData>>

    // Main view model (domain.MainViewModel).
    fun getCatalogItems(): LiveData<domain.Resource<List<domain.CatalogItem>>>

    fun login(form: LoginProviderForm): LiveData<domain.Resource<Unit>>

    fun submitValue(name: String): LiveData<domain.Resource<Unit>>

    fun applyColor(color: domain.ColorOption): LiveData<domain.Resource<Unit>>

    fun check(request: domain.CheckRequest): LiveData<domain.Resource<domain.CheckResult>>

    fun submitVideo(video: domain.VideoSubmission): LiveData<domain.Resource<domain.SubmissionResult>>

    fun lookup(request: domain.LookupRequest): LiveData<domain.Resource<domain.LookupResult>>

    fun getConfiguration(): LiveData<domain.Resource<domain.AppConfig>>

    /**
     * Overloads submit(key) from the capture group: a String argument selects that one, with
     * Resource<Void>, while a domain.SubmitRequest selects this one, with domain.Resource<Unit>.
     */
    fun submit(request: domain.SubmitRequest): LiveData<domain.Resource<Unit>>

    /**
     * The first three parameters are all Strings, so swapping id, type and activity still
     * compiles; keep the declared order at call sites.
     */
    fun upload(id: String, type: String, activity: String, video: domain.MediaPayload): LiveData<domain.Resource<domain.UploadResult>>

    // Health (app.HealthRepository).
    fun fetchEntryInfo(name: String): LiveData<app.Resource<app.EntryInfo>>

    fun fetchStatus(): LiveData<app.Resource<app.HealthStatus>>

    fun fetchEntries(): LiveData<app.Resource<app.HealthEntriesResponse>>

    // Client info report (app.ClientInfoSource, app.ClientInfoLiveData; wrapped by app.ResourceLiveData).
    fun sendClientInfo(name: String, info: ClientInfo): Flow<app.ClientInfoResult>

    // Scan loaders (AnalyticsHost).
    fun loadContext(tag: String): LiveData<Resource<common.ComponentFactory>>

    fun onScanClosed(tag: String): LiveData<Resource<TextState>>

    fun bindKey(tag: String, key: ScanKey): LiveData<Resource<CropResult>>

    /**
     * Scan flows emit Resource<FlowSteps>, while the NFC dialog calls below emit
     * Resource<FlowStep>; the two element types are distinct.
     */
    fun loadScan(key: ScanKey): Flow<Resource<FlowSteps>>

    fun startKeyedScan(tag: String, key: ScanKey): Flow<Resource<FlowSteps>>

    fun removeScan(tag: String): Flow<Resource<FlowSteps>>

    fun bindView(view: ViewConfig): Flow<Resource<FlowSteps>>

    fun observeSecondary(): LiveData<Resource<SecondaryAction>>

    /**
     * observeFirst yields ScanViewStateV, a different type from the ScanViewState that lookupScan
     * and loadPair return.
     */
    fun observeFirst(): LiveData<Resource<ScanViewStateV>>

    fun lookupScan(tag: String): LiveData<Resource<ScanViewState>>

    fun loadPair(tag: String, amount: BigDecimal): LiveData<Resource<ScanViewState>>

    fun loadAmount(amount: BigDecimal): LiveData<Resource<PauseState>>

    /**
     * showHorizontalProgress and setHorizontalProgress take the same visibility value; the set
     * variant adds a tag in front of it.
     */
    fun showHorizontalProgress(progress: HorizontalProgressVisibility): Flow<Resource<FlowSteps>>

    fun setHorizontalProgress(tag: String, progress: HorizontalProgressVisibility): Flow<Resource<FlowSteps>>

    fun showSuccess(view: SuccessView): Flow<Resource<FlowSteps>>

    fun startScan(tag: String, view: ScanningView): Flow<Resource<FlowSteps>>

    fun scanNewIntent(tag: String): LiveData<Resource<ResumeState>>

    fun queryResource(resource: SubtitleResource): Flow<Resource<FlowSteps>>

    fun queryIcon(key: String, visibility: IconVisibility): Flow<Resource<FlowSteps>>

    fun loadScanConfig(key: String): LiveData<Resource<ScanConfig>>

    // NFC scan bottom dialog (NfcScanActivity factories, adapted by ResourceAdapter).
    fun retry(retry: NfcScanBottomDialogStateRetry): Flow<Resource<FlowStep>>

    fun success(success: NfcScanBottomDialogStateSuccess): Flow<Resource<FlowStep>>

    /**
     * setReady, progressWithName, setInstruction and readDismissal take a name first; retry,
     * success, progress and finishNfc take only their state.
     */
    fun setReady(name: String, ready: NfcScanBottomDialogStateReady): Flow<Resource<FlowStep>>

    fun progress(visibility: ProgressBarVisibility): Flow<Resource<FlowStep>>

    fun progressWithName(name: String, visibility: ProgressBarVisibility): Flow<Resource<FlowStep>>

    fun setInstruction(name: String, instruction: InstructionVisibility): Flow<Resource<FlowStep>>

    fun finishNfc(finish: FinishNfcScanning): Flow<Resource<FlowStep>>

    fun readDismissal(name: String, dialog: DialogDismissal): Flow<Resource<FlowStep>>

    // Screen sources (ScreenViewModel).
    fun namedResult(name: String): LiveData<Resource<NfcHostViewModel>>

    fun visibilityResult(): LiveData<Resource<domain.VisibilityState>>

    /**
     * enabled and visible are adjacent Booleans, and tag and label are adjacent Strings; a swapped
     * argument still compiles, so pass them in the declared order or by name.
     */
    fun loadParams(tag: String, label: String, enabled: Boolean, visible: Boolean): LiveData<Resource<AdjustState>>
}
