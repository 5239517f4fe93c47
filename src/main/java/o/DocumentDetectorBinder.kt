/*
 * Copies one OnfidoDocumentDetectorImpl into the host's state when invoked. It first hands a
 * host-derived object and a value read from impl to a static ActivityViewModelLazyKt call. It then
 * pushes each flag of impl into a setter on the object returned by
 * host.addOnContextAvailableListener(), and last writes an appearance value. Most flags come from
 * getters on impl, but six come from the static
 * OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer call. Nothing is returned, and no state
 * is kept besides the host reference.
 */
package o

internal class DocumentDetectorBinder(
    private val host: DocumentDetectorHost
) : Function1<OnfidoDocumentDetectorImpl, Unit> {

    /**
     * Every setter receives a non-null value, because each null result is replaced by a default
     * before the call.
     */
    override fun invoke(impl: OnfidoDocumentDetectorImpl) {
        // The cast to the KeyModule type throws ClassCastException if the host object is of
        // another type, which stops the whole binding before any flag is written.
        _ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_BindsModule.ActivityViewModelLazyKt(
            host.onPictureInPictureModeChanged().onMenuItemSelected() as _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_KeyModule,
            TypeCastException.read(impl)
        )
        // Missing values count as disabled; only the setContentView flag defaults to enabled
        host.addOnContextAvailableListener().registerForActivityResult(impl.lambdanew0androidxactivityComponentActivity() ?: false)
        host.addOnContextAvailableListener().removeOnMultiWindowModeChangedListener(impl.onActivityResult() ?: false)
        host.addOnContextAvailableListener().removeOnPictureInPictureModeChangedListener(impl.lambdanew1androidxactivityComponentActivity() ?: false)
        // This flag comes from the static RemoteActionCompatParcelizer call, given impl in an
        // argument array, two constant ints and impl's identity hash code. A non-Boolean result
        // makes the cast throw, while null falls back to false like the getter-read flags.
        host.addOnContextAvailableListener().handleOnBackStarted((OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(arrayOf<Any?>(impl), -1292878503, 1292878508, System.identityHashCode(impl)) as Boolean?) ?: false)
        host.addOnContextAvailableListener().startActivityForResult(impl.onPictureInPictureModeChanged() ?: false)
        host.addOnContextAvailableListener().write(impl.ActivityViewModelLazyKt() ?: false)
        host.addOnContextAvailableListener().FullyDrawnReporter(impl.removeMenuProvider() ?: false)
        host.addOnContextAvailableListener().getEnabledChangedCallbackactivity_release(impl.onRequestPermissionsResult() ?: false)
        host.addOnContextAvailableListener().isEnabled(impl.onTrimMemory() ?: false)
        host.addOnContextAvailableListener().getSupportActionBar(impl.ComponentDialog() ?: false)
        host.addOnContextAvailableListener().onKeyDown(impl.ComponentActivityReportFullyDrawnExecutor() ?: false)
        host.addOnContextAvailableListener().getMenuInflater(impl.FullyDrawnReporter() ?: false)
        host.addOnContextAvailableListener().getResources(impl.removeOnPictureInPictureModeChangedListener() ?: false)
        host.addOnContextAvailableListener().ComponentActivity(impl.ActivityViewModelLazyKtviewModels4() ?: false)
        host.addOnContextAvailableListener().addOnConfigurationChangedListener(impl.ActivityViewModelLazyKtviewModelsfactoryPromise1() ?: false)
        host.addOnContextAvailableListener().addContentView(impl.Cancellable() ?: false)
        host.addOnContextAvailableListener().Cancellable(impl.ActivityViewModelLazyKtviewModelsfactoryPromise2() ?: false)
        host.addOnContextAvailableListener().access100((OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(arrayOf<Any?>(impl), -1602095089, 1602095095, System.identityHashCode(impl)) as Boolean?) ?: false)
        host.addOnContextAvailableListener().createFullyDrawnExecutor(impl.ActivityViewModelLazyKtviewModels3() ?: false)
        host.addOnContextAvailableListener().getDrawerToggleDelegate(impl.removeOnTrimMemoryListener() ?: false)
        host.addOnContextAvailableListener().invalidateOptionsMenu(impl.reportFullyDrawn() ?: false)
        host.addOnContextAvailableListener().lambdanew1androidxactivityComponentActivity(impl.getLastCustomNonConfigurationInstance() ?: false)
        host.addOnContextAvailableListener().onMenuItemSelected((OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(arrayOf<Any?>(impl), -44135068, 44135078, System.identityHashCode(impl)) as Boolean?) ?: false)
        host.addOnContextAvailableListener().removeOnContextAvailableListener(impl.lambdanew2androidxactivityComponentActivity() ?: false)
        // This is the only String value in the sequence: the same static call is cast to String?,
        // and a null result is sent as an empty string.
        host.addOnContextAvailableListener().ActivityViewModelLazyKtviewModelsfactoryPromise1((OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(arrayOf<Any?>(impl), -196014127, 196014136, System.identityHashCode(impl)) as String?) ?: "")
        host.addOnContextAvailableListener().setContentView((OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(arrayOf<Any?>(impl), 490790350, -490790346, System.identityHashCode(impl)) as Boolean?) ?: true)
        host.addOnContextAvailableListener().addMenuProvider(impl.ComponentActivity() ?: false)
        host.addOnContextAvailableListener().viewModelsdefault(impl.read() ?: false)
        host.addOnContextAvailableListener().onSaveInstanceState(impl.onPreparePanel() ?: false)
        host.addOnContextAvailableListener().ComponentDialog((OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(arrayOf<Any?>(impl), 297993516, -297993515, System.identityHashCode(impl)) as Boolean?) ?: false)
        host.addOnContextAvailableListener().startIntentSenderForResult(impl.onMultiWindowModeChanged() ?: false)
        host.addOnContextAvailableListener().reportFullyDrawn(impl.onCreate() ?: false)
        host.addOnContextAvailableListener().initDelegate(impl.removeOnContextAvailableListener() ?: false)
        // impl.ComponentActivity() is compared with false, so only an explicit false selects
        // LIGHT; null or true write back what appearanceState().ActivityViewModelLazyKt() returns.
        // This differs from the addMenuProvider call above, where the same getter's null is
        // treated as false. Example: a null result sends false to addMenuProvider, yet here it
        // takes the else branch instead of LIGHT.
        host.appearanceState().write(
            if (impl.ComponentActivity() == false) showWithAlphaAnimdefault.LIGHT.RemoteActionCompatParcelizer()
            else host.appearanceState().ActivityViewModelLazyKt()
        )
    }
}
