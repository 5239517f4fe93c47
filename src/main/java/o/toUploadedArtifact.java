/*
 * Holds metadata for one field: reflective Field handles, an order number, a field index, two
 * flags, the owning instance and related helper objects. All of it is exposed through read-only
 * getters. It implements Comparable through compareWith, which returns 0 for every pair. A stable
 * sort of these entries therefore keeps their existing order.
 */
package o;

import java.lang.reflect.Field;

final class toUploadedArtifact implements Comparable {
    private UploadedArtifactLiveVideoCreator creator;
    private boolean flagB;
    private int order;
    private int fieldIndex;
    private Field fieldA;
    private Field fieldC;
    private Field fieldB;
    private boolean flagA;
    private Object instance;
    private CommandQueue.read queueRead;
    private accesssaveState saveState;

    @Override
    public int compareTo(Object o) {
        // The raw Comparable casts its argument, so comparing with any other type throws
        // ClassCastException.
        return compareWith((toUploadedArtifact) o);
    }

    public int compareWith(toUploadedArtifact other) {
        int thisOrder = this.order;
        int otherOrder = other.order;
        // Reads both order values but returns 0 whatever they hold, so any two entries compare as
        // equal.
        return 0;
    }

    public Field getFieldB() {
        return fieldB;
    }

    public accesssaveState getSaveState() {
        return saveState;
    }

    public Object getInstance() {
        return instance;
    }

    public Field getFieldA() {
        return fieldA;
    }

    public int getOrder() {
        return order;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public int getFieldIndex() {
        return fieldIndex;
    }

    public CommandQueue.read getQueueRead() {
        return queueRead;
    }

    public UploadedArtifactLiveVideoCreator getCreator() {
        return creator;
    }

    public Field getFieldC() {
        return fieldC;
    }

    public Class<?> getClassType() {
        int[] ordinalMap = UploadedArtifactTypeMap.ordinalMap;
        UploadedArtifactLiveVideoCreator creator = this.creator;
        throw new NullPointerException();
    }
}
