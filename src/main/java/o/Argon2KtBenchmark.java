/*
 * Message type whose default INSTANCE is registered at class load. Its handleMethod maps id 1 to a
 * constant byte, 3 to a ten-entry field-info table, 4 to a new object, 5 to a builder from the app
 * package and 6 to INSTANCE, with null for any other id.
 */
package o;

import app.Argon2KtBenchmarkBuilder;

public final class Argon2KtBenchmark extends VisaTransactionCallback {

    private int memory;
    private float maxTime;
    /**
     * Both hash fields and parameters start as shared empty values rather than null.
     */
    private MatrixHCEBiometricsChallengeImpl firstHash = emptyBiometricsChallenge();
    private MatrixHCEBiometricsChallengeImpl secondHash = emptyBiometricsChallenge();
    private float minTime;
    private int version;
    private int type;
    private VisaTransactionInformation parameters = emptyTransactionInformation();
    private int parallelism;
    private int hashLength;

    private Argon2KtBenchmark() {
    }

    /**
     * Set before the static block runs, so registerInstance gets the real object.
     */
    static final Argon2KtBenchmark INSTANCE = new Argon2KtBenchmark();

    static {
        VisaTransactionCallback.registerInstance(Argon2KtBenchmark.class, INSTANCE);
    }

    @Override
    protected final Object handleMethod(int id, Object argument, Object extra) {
        switch (id) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            }
            case 4: {
                return new Argon2KtBenchmark();
            }
            case 5: {
                return new Argon2KtBenchmarkBuilder(null);
            }
            case 6: {
                return INSTANCE;
            }
        }
        return null;
    }
}
