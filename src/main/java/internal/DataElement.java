package internal;

/**
 * A node of a data tree: an object of named members ({@link DataObject}) or the null element
 * ({@link NullDataElement}).
 */
public abstract class DataElement {

    /** Whether this element stands for a missing value. */
    public boolean isNull() {
        return this instanceof NullDataElement;
    }

    /** Whether this element is an object of named members. */
    public boolean isObject() {
        return this instanceof DataObject;
    }
}
