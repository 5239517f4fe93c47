/*
 * Message type with a default INSTANCE registered at class load. Its handleMethod returns a
 * constant byte for id 1, field info for 3, a new instance for 4, an
 * Argon2ExceptionCompanionBuilder for 5 and the default instance for 6; any other id gives null.
 */
package o;

public final class Argon2ExceptionCompanion extends VisaTransactionCallback {

    private com.google.protobuf.Internal.ProtobufList holder = emptyProtobufList();
    private int count;
    private String label = "";
    private float endValue;
    private float ratio;
    /**
     * New instances start with scale 1.0, unlike the other float fields, which start at 0.
     */
    private float scale = 1.0F;
    private float startValue;

    private Argon2ExceptionCompanion() {
    }

    /**
     * Initialized ahead of the static block, so registration never receives null.
     */
    static final Argon2ExceptionCompanion INSTANCE = new Argon2ExceptionCompanion();

    static {
        VisaTransactionCallback.registerInstance(Argon2ExceptionCompanion.class, INSTANCE);
    }

    @Override
    protected final Object handleMethod(int id, Object argument, Object extra) {
        switch (id) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            }
            case 4: {
                return new Argon2ExceptionCompanion();
            }
            case 5: {
                return new Argon2ExceptionCompanionBuilder(null);
            }
            case 6: {
                return INSTANCE;
            }
        }
        return null;
    }
}
