/*
 * Change callback on an ObservableStore; get() returns null unless overridden.
 */
package o;

public interface FieldChangeListener {

    default Object get() {
        return null;
    }

    int onChange(ObservableStore store);
}
