/*
 * List-field strategy that reads FieldList values at a raw offset through FieldAccess. writeListAt
 * calls write() on the list found at the offset. mergeListsAt appends the second object's list to
 * the first's and stores the result back in the first object.
 */
package o;

import shared.FieldAccess;

final class RegistryNoModelLoaderAvailableException extends RegistryMissingComponentException {
    private RegistryNoModelLoaderAvailableException() {
        super(null);
    }

    @Override // o.RegistryMissingComponentException
    final void writeListAt(Object obj, long j) {
        ((FieldList) FieldAccess.getObject(obj, j)).write();
    }

    @Override // o.RegistryMissingComponentException
    final void mergeListsAt(Object obj, Object obj2, long j) {
        FieldList target = (FieldList) FieldAccess.getObject(obj, j);
        FieldList list = (FieldList) FieldAccess.getObject(obj2, j);
        int size = target.size();
        int size2 = list.size();
        // When both lists have elements, an unmodifiable target is first replaced by a writable
        // list sized for both, then the source is appended.
        if (size > 0 && size2 > 0) {
            if (!target.isModifiable()) {
                target = target.write(size2 + size);
            }
            target.addAll(list);
        }
        // If target was empty, obj receives obj2's own list object, so both objects share it. For
        // example, with sizes 0 and 3, obj now points at obj2's list.
        if (size > 0) {
            list = target;
        }
        FieldAccess.putObject(obj, j, list);
    }

    /**
     * The Glide argument is ignored; this constructor builds the same instance as the private one.
     */
    RegistryNoModelLoaderAvailableException(Glide glide) {
        super(null);
    }
}
