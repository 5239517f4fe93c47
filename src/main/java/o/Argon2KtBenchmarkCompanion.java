/*
 * Message type with a single list field that follows the same id scheme as its siblings. For id 5
 * handleMethod returns an Argon2KtCompanion, and unknown ids give null.
 */
package o;

public final class Argon2KtBenchmarkCompanion extends VisaTransactionCallback {

    /**
     * Starts as an empty list instead of null.
     */
    private com.google.protobuf.Internal.ProtobufList holder = emptyProtobufList();

    private Argon2KtBenchmarkCompanion() {
    }

    static final Argon2KtBenchmarkCompanion INSTANCE = new Argon2KtBenchmarkCompanion();

    static {
        VisaTransactionCallback.registerInstance(Argon2KtBenchmarkCompanion.class, INSTANCE);
    }

    @Override
    protected final Object handleMethod(int id, Object argument, Object extra) {
        switch (id) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // The table hands ItemMessage.class to buildMessageInfo.
                return buildMessageInfo(INSTANCE, "", new Object[]{"", ItemMessage.class});
            }
            case 4: {
                return new Argon2KtBenchmarkCompanion();
            }
            case 5: {
                return new Argon2KtCompanion(null);
            }
            case 6: {
                return INSTANCE;
            }
        }
        return null;
    }
}
