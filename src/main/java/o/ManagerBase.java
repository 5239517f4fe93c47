package o;

/** The base of {@link DataManager}; no member of it is read in this app. */
public abstract class ManagerBase {
}
