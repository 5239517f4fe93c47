/*
 * Message type with one shared default INSTANCE, registered with VisaTransactionCallback when the
 * class loads. The static block also registers an extension on
 * SnackbarOnPermanentlyDeniedPermissionListener1's default instance, with this type as its value.
 * handleMethod answers numbered requests from the base class. It returns a constant byte, a
 * field-info table, a new instance, an Argon2ErrorCompanion or the default instance, depending on
 * the id.
 */
package o;

public final class Argon2Exception extends VisaTransactionCallback {

    private FieldInfo holder = emptyFieldInfo();
    private int count;
    private boolean enabled;
    private float ratio;
    private Argon2ExceptionCompanion companion;
    private boolean active;
    private int level;

    private Argon2Exception() {
    }

    /**
     * Declared before the static block, so it is already set when registerInstance and
     * newExtension run.
     */
    static final Argon2Exception INSTANCE = new Argon2Exception();

    static {
        VisaTransactionCallback.registerInstance(Argon2Exception.class, INSTANCE);
        VisaTransactionCallback.newExtension(SnackbarOnPermanentlyDeniedPermissionListener1.getDefaultInstance(),
                INSTANCE,
                INSTANCE,
                null,
                32149011, FieldType.MESSAGE, Argon2Exception.class
        );
    }
    
    @Override
    protected final Object handleMethod(int id, Object argument, Object extra) {
        // Any id not listed below, such as 2, falls through and returns null.
        switch (id) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // The table given to buildMessageInfo carries Argon2ExceptionCompanion.class and
                // the Argon2Jni range check, which accepts only 0, 1 and 2.
                Object[] objectArray = new Object[9];
                VisaCvmVerifyingEntity verifyingEntity = Argon2Jni.INSTANCE;
                objectArray[0] = "";
                objectArray[1] = "";
                objectArray[2] = Argon2ExceptionCompanion.class;
                objectArray[3] = "";
                objectArray[4] = "";
                objectArray[5] = "";
                objectArray[6] = "";
                objectArray[7] = "";
                objectArray[8] = verifyingEntity;
                return buildMessageInfo(INSTANCE, "", objectArray);
            }
            case 4: {
                return new Argon2Exception();
            }
            case 5: {
                return new Argon2ErrorCompanion(null);
            }
            case 6: {
                return INSTANCE;
            }

        }
        return null;
    }
}
