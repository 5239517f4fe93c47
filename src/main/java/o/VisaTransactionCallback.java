package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

/**
 * The base of the app's protocol buffer messages: the library's GeneratedMessageLite under the name that they extend.
 * The messages answer the library's dynamicMethod under an int (the MethodToInvoke's ordinal plus one) and under one
 * of several names; the names call each other in a ring, so a message overrides one of them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class VisaTransactionCallback extends GeneratedMessageLite {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return RemoteActionCompatParcelizer(method.ordinal() + 1, arg0, arg1);
    }

    protected Object RemoteActionCompatParcelizer(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }

    protected Object dispatch(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return handleOperation(method, arg0, arg1);
    }

    protected Object handleOperation(int method, Object arg0, Object arg1) {
        return handleMethod(method, arg0, arg1);
    }

    protected Object handleMethod(int method, Object arg0, Object arg1) {
        return invokeOperation(method, arg0, arg1);
    }

    protected Object invokeOperation(int method, Object arg0, Object arg1) {
        return dispatchOperation(method, arg0, arg1);
    }

    protected Object dispatchOperation(int method, Object arg0, Object arg1) {
        return performOperation(method, arg0, arg1);
    }

    protected Object performOperation(int method, Object arg0, Object arg1) {
        return RemoteActionCompatParcelizer(method, arg0, arg1);
    }

    /** registerDefaultInstance under the messages' names: records the default instance of a message class. */
    protected static void ActivityViewModelLazyKt(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    protected static void registerDefault(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    protected static void registerInstance(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    protected static void register(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    protected static void registerPrototype(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** newMessageInfo under the messages' names: the schema of a message from its encoded field info and objects. */
    protected static Object read(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object buildMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object messageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object buildInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object createInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object describe(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object createMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object describeFields(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }
}
