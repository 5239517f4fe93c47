/*
 * Keeps one shared instance, registered with the base class once the class loads, that answers
 * numbered requests from the base class through RemoteActionCompatParcelizer. Depending on the
 * number, it returns a flag byte, a result from read built from the shared instance and two
 * entries, a new empty object, a new MotionUploadDataResponseCompanion, or the shared instance.
 * Its only state is a list that starts empty.
 */
package o;

import com.google.protobuf.Internal;

public final class NetworkErrorserializer extends VisaTransactionCallback {
    static final NetworkErrorserializer INSTANCE = new NetworkErrorserializer();
    private Internal.ProtobufList viewModel = emptyProtobufList();

    static {
        // This runs after INSTANCE is assigned, so registration is passed the finished object and
        // not null.
        ActivityViewModelLazyKt(NetworkErrorserializer.class, INSTANCE);
    }

    private NetworkErrorserializer() {
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // The selector is one-based and is shifted down first. For example, i = 4 gives i2 = 3 and
        // a new object, while i = 2, i = 7 or any other unhandled value returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {

            NetworkErrorserializer networkErrorserializer = INSTANCE;
            String str = "";
            return read(networkErrorserializer, str, new Object[]{str, DefaultSettings.class});
        }
        if (i2 == 3) {
            return new NetworkErrorserializer();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                return null;
            }
            return INSTANCE;
        }
        return new MotionUploadDataResponseCompanion(null);
    }
}
