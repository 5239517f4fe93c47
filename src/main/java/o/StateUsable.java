package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

/**
 * The app's protocol buffer message base (VisaTransactionCallback, the library's GeneratedMessageLite) under the
 * name that some messages extend. IconCompatParcelizer joins the ring of dynamicMethod names, so a message overrides
 * one of them; write and RemoteActionCompatParcelizer are registerDefaultInstance and newMessageInfo under the names
 * that these messages call.
 */
@SuppressWarnings("rawtypes")
public abstract class StateUsable extends VisaTransactionCallback {

    @Override
    protected Object performOperation(int method, Object arg0, Object arg1) {
        return IconCompatParcelizer(method, arg0, arg1);
    }

    protected Object IconCompatParcelizer(int method, Object arg0, Object arg1) {
        return super.performOperation(method, arg0, arg1);
    }

    protected static void write(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    protected static Object RemoteActionCompatParcelizer(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }
}
