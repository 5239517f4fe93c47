/*
 * Declares lookups that each return a shouldShowLivenessIntroVideo wrapping a different result
 * type. Most take a single string key, and one takes a view model, an initializer result and a
 * flag.
 */
package o;

public interface restartVideo extends X509SignatureUtil {
    shouldShowLivenessIntroVideo<SHA3DigestSHA3> ActivityViewModelLazyKt(String value);

    shouldShowLivenessIntroVideo<addEditTextChangedListener> IconCompatParcelizer();

    shouldShowLivenessIntroVideo<accessshowErrorFeedback> IconCompatParcelizer(String value);

    shouldShowLivenessIntroVideo<SHA3DigestSHAKE> IconCompatParcelizer(NfcPermissionFragmentnfcViewModel2 viewModel, OnfidoPresenterInitializerInitializerResult initializerResult, boolean flag);

    /**
     * The only lookup here that returns a Boolean and takes no argument.
     */
    shouldShowLivenessIntroVideo<Boolean> RemoteActionCompatParcelizer();

    shouldShowLivenessIntroVideo<prepareFlowSteps> RemoteActionCompatParcelizer(String value);

    shouldShowLivenessIntroVideo<NfcCanEntryFragment> read(String value);

    shouldShowLivenessIntroVideo<String> write(String value);
}
