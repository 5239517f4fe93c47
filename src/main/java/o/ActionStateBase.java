package o;

import com.google.protobuf.MessageLite;

/**
 * The base of the action state messages: a lite message that answers the operation codes in onAction and builds its
 * message info with callAction.
 */
public abstract class ActionStateBase extends VisaTransactionCallback {

    protected abstract Object onAction(int methodIndex, Object firstArg, Object secondArg);

    @Override
    protected Object performOperation(int method, Object arg0, Object arg1) {
        return onAction(method, arg0, arg1);
    }

    protected static Object callAction(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }
}
