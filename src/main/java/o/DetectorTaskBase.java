package o;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

/**
 * The base of the detector task messages: the app's GeneratedMessageLite base (VisaTransactionCallback) under the
 * name that they extend. The messages answer the library's dynamicMethod under execute, which joins the base's ring
 * of names.
 */
@SuppressWarnings("rawtypes")
public abstract class DetectorTaskBase extends VisaTransactionCallback {

    @Override
    protected Object performOperation(int method, Object arg0, Object arg1) {
        return execute(method, arg0, arg1);
    }

    protected Object execute(int method, Object arg0, Object arg1) {
        return RemoteActionCompatParcelizer(method, arg0, arg1);
    }

    /** newMessageInfo under the messages' name: the schema of a message from its encoded field info and objects. */
    protected static Object invoke(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    /** The empty value of a repeated message field: emptyProtobufList under the messages' name. */
    protected static Internal.ProtobufList defaultHash() {
        return emptyProtobufList();
    }
}
