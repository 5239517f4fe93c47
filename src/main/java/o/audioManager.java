/*
 * Holds one field, serviceRegistry, which starts as an empty protobuf list. A single shared
 * instance is built at class load and passed with the class to
 * VisaTransactionCallback.ActivityViewModelLazyKt. RemoteActionCompatParcelizer shifts each
 * request number down by one and returns the shared instance, a fresh instance, a new
 * sdkProductionModule, the byte 1, null, or the result of the inherited read call.
 */
package o;

import com.google.protobuf.Internal;

public final class audioManager extends VisaTransactionCallback {
    static final audioManager instance;

    private Internal.ProtobufList serviceRegistry = emptyProtobufList();

    private audioManager() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(final int number, final Object obj, final Object obj2) {
        final int n = number - 1;
        switch (n) {
            case 0: {
                return (byte) 1;
            }
            case 1:
            case 6: {
                return null;
            }
            case 5: {
                return audioManager.instance;
            }
            case 4: {
                return new sdkProductionModule(null);
            }
            case 3: {
                return new audioManager();
            }
            case 2: {
                Object result;
                // The array pairs an empty string with supportedDocumentsRepository.class and is
                // passed with the shared instance to the inherited read method.
                final Object[] array = {"", supportedDocumentsRepository.class};
                result = read(audioManager.instance, "", array);
                return result;
            }
            default: {
                return null;
            }
        }
    }

    static {
        instance = new audioManager();
        VisaTransactionCallback.ActivityViewModelLazyKt(audioManager.class, audioManager.instance);
    }
}
