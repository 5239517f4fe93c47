package o;

import kotlin.reflect.KDeclarationContainer;

public class FieldAccessor extends PropertyReferenceBase {
    public FieldAccessor(KDeclarationContainer containerObj, String exceptionType, String otherName) {
        super(NO_RECEIVER, ((ClassDeclarationContainer) containerObj).getContainerClass(), exceptionType, otherName, !(containerObj instanceof ClassReferenceContainer) ? 1 : 0);
    }

    public FieldAccessor(Class receiverType, String exceptionType, String otherName, int notCancellable) {
        super(NO_RECEIVER, receiverType, exceptionType, otherName, notCancellable);
    }

    public FieldAccessor(Object boundReceiver, Class receiverType, String exceptionType, String otherName, int notCancellable) {
        super(boundReceiver, receiverType, exceptionType, otherName, notCancellable);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
