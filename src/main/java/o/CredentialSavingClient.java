/*
 * Client for the credential saving API: each save request is rebuilt with the package name
 * captured at construction, then sent as an API call whose pending Task is returned.
 */
package o;

import shared.Checks;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class CredentialSavingClient extends BaseApiClient
        implements CredentialSaving {

    private static final ApiDefinition.Key options =
            new ApiDefinition.Key<>();

    private static final ApiDefinition.ClientFactory clientKey =
            new CredentialSavingClientFactory();

    private static final ApiDefinition api =
            new ApiDefinition<>("Auth.Api.Identity.CredentialSaving.API", clientKey, options);

    /**
     * Read once per client from PackageNames.current() and reused for every save.
     */
    private final String packageName = PackageNames.current();

    public CredentialSavingClient(Activity activity, CredentialSavingOptions settings) {
        super(activity, api, settings, BaseApiClient.Settings.DEFAULT);
    }

    @Override
    public final Task<SaveResult> save(
            SaveRequest request) {
        Checks.requireNonNull(request);

        // A new request is built from the caller's one with packageName set, so every call sends
        // this client's package name.
        SaveRequest.Builder builder = SaveRequest.builderFrom(request);
        builder.setPackageName(packageName);
        request = builder.build();

        // Sent through doRead with the SAVE feature, method key 1536 and automatic resolution
        // turned off.
        return doRead(ApiCall.builder()
                .setFeatures(CredentialFeatures.SAVE)
                .run(new SaveCall(this, request))
                .setAutoResolve(false)
                .setMethodKey(1536).build());
    }
}
