package o;

/** The callback that ViewDataSource is handed; it declares no members of its own. */
public interface ViewDataListener {
}
