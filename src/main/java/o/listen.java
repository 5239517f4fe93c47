/*
 * Adapts an Object-typed hook for a message's extra-fields set to BaseConstraintController. Each
 * Object-typed override casts its arguments and forwards to a typed helper. Messages are
 * JobScheduler21 instances whose unknownFields field holds the set, and helpers read or replace
 * that field directly. The mutable accessor swaps out the instance returned by
 * BaseConstraintController.IconCompatParcelizer() before handing the set back. Merging returns a
 * set that the caller must store.
 */
package o;

import java.io.IOException;

final class listen extends WorkConstraintsTrackerKtlisten11 {
    @Override
    int ActivityViewModelLazyKt(Object fields) {
        return ActivityViewModelLazyKt((BaseConstraintController) fields);
    }

    @Override
    void ActivityViewModelLazyKt(Object fields, int fieldNumber, newConstraintProxyUpdateIntent value) {
        read((BaseConstraintController) fields, fieldNumber, value);
    }

    @Override
    void ActivityViewModelLazyKt(Object message, Object fields) {
        RemoteActionCompatParcelizer(message, (BaseConstraintController) fields);
    }

    @Override
    int IconCompatParcelizer(Object fields) {
        return write((BaseConstraintController) fields);
    }

    @Override
    void IconCompatParcelizer(Object fields, int fieldNumber, long value) {
        ActivityViewModelLazyKt((BaseConstraintController) fields, fieldNumber, value);
    }

    @Override
    void IconCompatParcelizer(Object fields, BaseConstraintControllertrack11 writer) throws IOException {
        write((BaseConstraintController) fields, writer);
    }

    @Override
    Object RemoteActionCompatParcelizer(Object fields, Object other) {
        return IconCompatParcelizer((BaseConstraintController) fields, (BaseConstraintController) other);
    }

    @Override
    Object read(Object message) {
        return ActivityViewModelLazyKtviewModels1(message);
    }

    @Override
    void read(Object message, Object fields) {
        write(message, (BaseConstraintController) fields);
    }

    @Override
    void read(Object fields, BaseConstraintControllertrack11 writer) throws IOException {
        IconCompatParcelizer((BaseConstraintController) fields, writer);
    }

    @Override
    Object write(Object message) {
        return viewModels(message);
    }

    void ActivityViewModelLazyKt(BaseConstraintController fields, int fieldNumber, long value) {
        // The field number is combined with code 0 by accessgetTrackerp.read before storing, and
        // the long is boxed.
        fields.read(accessgetTrackerp.read(fieldNumber, 0), Long.valueOf(value));
    }

    void read(BaseConstraintController fields, int fieldNumber, newConstraintProxyUpdateIntent value) {
        // Uses code 2 for newConstraintProxyUpdateIntent values, so the two value kinds are stored
        // under distinct tags.
        fields.read(accessgetTrackerp.read(fieldNumber, 2), value);
    }

    void RemoteActionCompatParcelizer(Object message, BaseConstraintController unknownFields) {
        ((JobScheduler21) message).unknownFields = unknownFields;
    }

    BaseConstraintController viewModels(Object message) {
        return ((JobScheduler21) message).unknownFields;
    }

    BaseConstraintController ActivityViewModelLazyKtviewModels1(Object message) {
        BaseConstraintController unknownFieldSet = viewModels(message);
        // Identity check. When the message still holds the instance from IconCompatParcelizer(), a
        // set from BaseConstraintController.read() is stored on the message and returned, so
        // callers get a set attached to this message.
        if (unknownFieldSet == BaseConstraintController.IconCompatParcelizer()) {
            unknownFieldSet = BaseConstraintController.read();
            RemoteActionCompatParcelizer(message, unknownFieldSet);
        }
        return unknownFieldSet;
    }

    void write(Object message, BaseConstraintController fields) {
        RemoteActionCompatParcelizer(message, fields);
    }

    @Override
    void RemoteActionCompatParcelizer(Object message) {
        // Acts on whatever set the message currently holds, without the swap done in
        // ActivityViewModelLazyKtviewModels1.
        viewModels(message).ActivityViewModelLazyKtviewModels2();
    }

    void IconCompatParcelizer(BaseConstraintController fields, BaseConstraintControllertrack11 writer)
            throws IOException {
        fields.IconCompatParcelizer(writer);
    }

    void write(BaseConstraintController fields, BaseConstraintControllertrack11 writer) throws IOException {
        fields.ActivityViewModelLazyKt(writer);
    }

    /**
     * The caller must keep the returned set. If other equals the IconCompatParcelizer() instance,
     * fields comes back as is. If fields equals it, a new set is built from both by the static
     * RemoteActionCompatParcelizer. Otherwise fields.IconCompatParcelizer(other) decides the
     * result.
     */
    BaseConstraintController IconCompatParcelizer(BaseConstraintController fields,
            BaseConstraintController other) {
        if (!BaseConstraintController.IconCompatParcelizer().equals(other)) {
            if (BaseConstraintController.IconCompatParcelizer().equals(fields)) {
                fields = BaseConstraintController.RemoteActionCompatParcelizer(fields, other);
            } else {
                fields = fields.IconCompatParcelizer(other);
            }
        }
        return fields;
    }

    int write(BaseConstraintController fields) {
        return fields.ActivityViewModelLazyKt();
    }

    int ActivityViewModelLazyKt(BaseConstraintController fields) {
        return fields.RemoteActionCompatParcelizer();
    }
}
