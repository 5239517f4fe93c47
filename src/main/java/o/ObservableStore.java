package o;

/** The store whose change FieldChangeListener handles; its callers only pass it on. */
public interface ObservableStore {
}
