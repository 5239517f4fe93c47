/*
 * Produces this installation's identifier. It first tries the local store, and if nothing is
 * stored it creates a random id, registers it through the client with retries and saves the
 * registered result. Both the overall initialisation and the registration are timed with
 * OperationStats and logged to the event logger, even when an exception escapes.
 * refreshInstallationId must finish successfully before getInstallationId is called.
 */
package o;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;

public final class InstallationIdGenerator {

    private static InstallationIdGenerator instance;
    private final InstallationEventLogger store;
    private final LocalInstallationIdStore registrar;
    private final InstallationIdRegistrationClient client;

    private RegisteredInstallation installationId;

    /**
     * Lazy, class-locked singleton. Only the first caller's context is used; later contexts are
     * ignored once the instance exists.
     */
    public static InstallationIdGenerator getInstance(Context context) {
        synchronized (InstallationIdGenerator.class) {
            if (instance == null) {
                instance = new InstallationIdGenerator(
                        context,
                        DefaultRegistrationSettings.INSTANCE);
            }
            return instance;
        }
    }

    public InstallationIdGenerator(Context context, RegistrationSettings secureValue) {
        store = new InstallationEventLogger(context);
        registrar = new LocalInstallationIdStore(context);
        client = new InstallationIdRegistrationClient(secureValue, store);
    }

    /**
     * Fails the state check if refresh has not yet set a registered installation, or if
     * registration failed.
     */
    public final InstallationId getInstallationId() {
        StateChecks.checkState(installationId != null);
        return installationId.getInstallationId();
    }

    public final void refreshInstallationId() throws IOException, InterruptedException {
        OperationStats token =
                new OperationStats();
        token.start();
        try {
            // A stored installation is used as is, with no new id and no network registration.
            RegisteredInstallation result = registrar.load(token);
            if (result != null) {
                installationId = result;
            } else {
                OperationStats setInstallationIdStatus = new OperationStats();
                setInstallationIdStatus.start();
                try {
                    InstallationId id = generateInstallationId();
                    // If every retry fails, the field is left unchanged and both errors are
                    // recorded in the registration stats.
                    if (Retries.retryWithBackoff(() -> client.register(id, setInstallationIdStatus))) {
                        installationId = client.getRegisteredInstallation();
                        // The client may report success yet return no installation. In that case
                        // nothing is saved and the field stays null.
                        if (installationId != null) {
                            registrar.save(installationId, setInstallationIdStatus);
                        }
                    } else {
                        setInstallationIdStatus.addError(RpcError.RPC_EXPONENTIAL_BACKOFF_FAILED);
                        setInstallationIdStatus.addError(RpcError.RPC_ERROR);
                    }
                } finally {
                    setInstallationIdStatus.stop();
                    store.log(InstallationEvent.INSTALLATION_ID_REGISTER_NEW_ID, setInstallationIdStatus);
                }
            }
        } finally {
            token.stop();
            store.log(InstallationEvent.INSTALLATION_ID_INIT, token);
        }
    }

    private static InstallationId generateInstallationId() {
        int initMarker = RandomHolder.INIT_MARKER;
        // The 17 random bytes hold 136 bits, and keeping 22 Base64 characters leaves 132 of them.
        byte[] rawInstallationId = new byte[17];
        RandomHolder.RANDOM.nextBytes(rawInstallationId);
        // the upper four bits of the first byte are fixed to 0111
        rawInstallationId[0] =
                (byte) (0x70 | (byte) (rawInstallationId[0] & (byte) 0xF));
        String installationId =
                Base64.encodeToString(rawInstallationId, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)
                        .substring(0, 22); // 17 bytes encode to 23 characters; only the first 22 are kept
        Log.d("MLKitInstallationIdGenerator", "Generated installation id: " + installationId);
        return new InstallationId(installationId);
    }
}
