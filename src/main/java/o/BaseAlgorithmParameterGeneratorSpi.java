/*
 * Declares asynchronous operations that each return a kotlinx.coroutines Flow emitting Resource
 * values. Each Resource wraps a single result, a list of results, or Void where only completion or
 * failure is reported. The methods share five overloaded names: load, fetch, request, read and
 * write. Which method runs is chosen at compile time by the number and static types of the
 * arguments, so a caller holding a supertype or a null may need a cast to reach the intended
 * overload. The interface sets no order in which the methods must be called.
 */
package o;

import com.onfido.android.sdk.capture.ui.nfc.NfcDocumentNotSupportedFragment;

public interface BaseAlgorithmParameterGeneratorSpi {
    /**
     * load() and fetch(ItemFilter) emit the same list element type; the no-argument forms load(),
     * fetch(), request() and write() differ only in name, and the name alone picks the result
     * type.
     */
    kotlinx.coroutines.flow.Flow<Resource<java.util.List<NfcHostFragmentNfcHostResultNfcScanSuccess.Item>>> load();

    kotlinx.coroutines.flow.Flow<Resource<java.util.List<RetryAttempt>>> load(String value);

    kotlinx.coroutines.flow.Flow<Resource<Void>> load(String value, NfcFailedScreen screen);

    kotlinx.coroutines.flow.Flow<Resource<InjectionResult>> load(DocumentViewModelRequest request);

    kotlinx.coroutines.flow.Flow<Resource<Void>> load(DocumentViewModelParams params);

    kotlinx.coroutines.flow.Flow<Resource<Void>> load(NfcFailedScreenActions actions);

    kotlinx.coroutines.flow.Flow<Resource<PoaDocumentDetails>> fetch();

    kotlinx.coroutines.flow.Flow<Resource<Void>> fetch(String value);

    /**
     * This is the only two-argument fetch; load(String, NfcFailedScreen) has the same String-first
     * shape, and the method name picks between them.
     */
    kotlinx.coroutines.flow.Flow<Resource<ViewModelFactoryResult>> fetch(String value,
            NfcTrackerParams trackerParams);

    kotlinx.coroutines.flow.Flow<Resource<NavigationResult>> fetch(DeviceSupportRequest request);

    kotlinx.coroutines.flow.Flow<Resource<Void>> fetch(NfcFailedScreenActionsPrimaryCreator creator);

    kotlinx.coroutines.flow.Flow<Resource<java.util.List<NfcHostFragmentCompanion>>> fetch(CompanionFilter filter);

    kotlinx.coroutines.flow.Flow<Resource<java.util.List<NfcHostFragmentNfcHostResultNfcScanSuccess.Item>>> fetch(ItemFilter filter);

    kotlinx.coroutines.flow.Flow<Resource<java.util.List<NfcHostFragmentNfcHostResultNfcScanSuccessCreator>>> request();

    kotlinx.coroutines.flow.Flow<Resource<Void>> request(String value);

    kotlinx.coroutines.flow.Flow<Resource<NfcHostViewModel>> request(HostViewModelRequest request);

    kotlinx.coroutines.flow.Flow<Resource<PoaDocumentSubmission>> request(DocumentSubmissionRequest request);

    kotlinx.coroutines.flow.Flow<Resource<Void>> request(NfcFailedScreenActionsPrimary primary);

    kotlinx.coroutines.flow.Flow<Resource<Void>> request(StepsSource stepsSource);

    kotlinx.coroutines.flow.Flow<Resource<Void>> request(PendingAction action);

    kotlinx.coroutines.flow.Flow<Resource<SelectAccountKey>> read(String value);

    kotlinx.coroutines.flow.Flow<Resource<java.util.List<NfcHostFragmentNfcHostResultExitOnfidoFlow>>> read(NfcDocumentNotSupportedFragment fragment);

    kotlinx.coroutines.flow.Flow<Resource<Void>> read(NfcFailedScreenActions actions);

    kotlinx.coroutines.flow.Flow<Resource<Void>> read(NfcFailedScreenErrorState errorState);

    kotlinx.coroutines.flow.Flow<Resource<NfcHostViewModel>> read(ErrorStateSource errorStateSource);

    kotlinx.coroutines.flow.Flow<Resource<Void>> read(PositiveIntSource positiveIntSource);

    kotlinx.coroutines.flow.Flow<Resource<java.util.List<HostListItem>>> write();

    kotlinx.coroutines.flow.Flow<Resource<HostDetails>> write(String value);

    kotlinx.coroutines.flow.Flow<Resource<NfcHostFragment>> write(NfcDeviceNotSupportedFragmentCompanion companion);

    kotlinx.coroutines.flow.Flow<Resource<Void>> write(DocumentAction action);

    kotlinx.coroutines.flow.Flow<Resource<PoaZoomClassCompanion>> write(TrackerInjector trackerInjector);

    /**
     * The only overload taking a primitive: a Boolean argument is unboxed to reach it, and a null
     * Boolean throws NullPointerException on unboxing.
     */
    kotlinx.coroutines.flow.Flow<Resource<BehaviorSubject>> write(boolean flag);
}
