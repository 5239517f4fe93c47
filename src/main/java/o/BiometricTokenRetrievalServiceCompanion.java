/*
 * A singleton registered at class load. Its dispatch returns, by operation code, the byte 1, a
 * newMessageInfo result, a fresh instance, a PillHeightAnimatorListener built with null, or the
 * shared instance.
 */
package o;

public final class BiometricTokenRetrievalServiceCompanion extends VisaTransactionCallback {

    static final BiometricTokenRetrievalServiceCompanion instance = new BiometricTokenRetrievalServiceCompanion();
       private int eventCount;
       /**
        * Every instance, including those created by operation 4, starts with threshold 0.3.
        */
       private float threshold = 0.3f;
    static {
        registerInstance(BiometricTokenRetrievalServiceCompanion.class, instance);
    }

    private BiometricTokenRetrievalServiceCompanion() {
    }

    @Override
    protected final Object dispatch(int operation, Object firstArg, Object secondArg) {
        // With no default branch, this null is what operation 2 and any code outside 1 and 3 to 6
        // return.
        Object obj = null;
        switch (operation - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = {"", ""};
                obj = newMessageInfo(instance, "", objArr);
                break;
            case 3:
                obj = new BiometricTokenRetrievalServiceCompanion();
                break;
            case 4:
                obj = new PillHeightAnimatorListener(null);
                break;
            case 5:
                obj = instance;
                break;
        }
        return obj;
    }
}
