/*
 * Applies one request to a sink. When the request is active, it first reports an error built from
 * two values read off the request, then picks one of two SavedStateViewModelFactory calls
 * depending on whether key data is present. A null position, request code or receiver is replaced
 * by a shared default before either call runs. The sink's closing call in the finally block is
 * made only when the opening call was made, so the pair stays matched even if a factory call
 * throws.
 */
package o;

public final class defaultFactorylifecycle_viewmodel_release {
    public static final defaultFactorylifecycle_viewmodel_release INSTANCE = new defaultFactorylifecycle_viewmodel_release();

    private defaultFactorylifecycle_viewmodel_release() {
    }

    public final void process(getJSON_KEY_RESPONSEcredentials_play_services_auth_release sink, ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl request) {
        // active needs request.write() to be true and the hasAnyOfTheFlags check to be false; when
        // request.write() is false the flag check is skipped by short-circuit.
        boolean active = request.write() && !hasAnyOfTheFlags.write(request.viewModels().viewModels(), hasAnyOfTheFlags.IconCompatParcelizer.IconCompatParcelizer());
        if (active) {
            float read = onDestructiveMigration.read(request.viewModelsdefault());
            float write = onDestructiveMigration.write(request.viewModelsdefault());
            beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release error = b64Decode.ActivityViewModelLazyKt(addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.read(), convertToPlayAuthPasskeyJsonRequest.write(read, write));
            sink.IconCompatParcelizer();
            getJSON_KEY_RESPONSEcredentials_play_services_auth_release.RemoteActionCompatParcelizer(sink, error);
        }
        accessgetSInstancecp options = request.viewModels().ActivityViewModelLazyKtviewModels1().addOnContextAvailableListener();
        getAdapterPosition position = options.createFullyDrawnExecutor();
        if (position == null) {
            position = getAdapterPosition.write.read();
        }
        getCONTROLLER_REQUEST_CODEcredentials_play_services_auth_releaseannotations requestCode = options.ComponentActivity();
        if (requestCode == null) {
            requestCode = getCONTROLLER_REQUEST_CODEcredentials_play_services_auth_releaseannotations.write.IconCompatParcelizer();
        }
        CredentialProviderGetDigitalCredentialControllerresultReceiver1 receiver = options.ActivityViewModelLazyKtviewModels1();
        if (receiver == null) {
            receiver = (CredentialProviderGetDigitalCredentialControllerresultReceiver1) CredentialProviderGetDigitalCredentialControllerinvokePlayServices1.ActivityViewModelLazyKt;
        }
        try {
            getJSON_KEY_RKcredentials_play_services_auth_release keyData = options.RemoteActionCompatParcelizer();
            if (keyData != null) {
                // When Cancellable() compares equal to
                // getLayoutPosition.RemoteActionCompatParcelizer.read the factor defaults to 1.0f;
                // any other value supplies the factor through its write().
                float factor = options.Cancellable() != getLayoutPosition.RemoteActionCompatParcelizer.read
                        ? options.Cancellable().write() : 1.0f;
                SavedStateViewModelFactory.read(request.invoke(), sink, keyData, factor, requestCode, position, receiver);
            } else {
                // Without key data the same comparison picks a long from Cancellable(), or the
                // shared default from getJSON_KEY_TRANSPORTScredentials_play_services_auth_release
                // when it matches.
                long value = options.Cancellable() != getLayoutPosition.RemoteActionCompatParcelizer.read
                        ? options.Cancellable().RemoteActionCompatParcelizer()
                        : getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.ActivityViewModelLazyKt();
                SavedStateViewModelFactory.IconCompatParcelizer(request.invoke(), sink, value, requestCode, position, receiver);
            }
        } finally {
            if (active) {
                sink.ActivityViewModelLazyKt();
            }
        }
    }
}
