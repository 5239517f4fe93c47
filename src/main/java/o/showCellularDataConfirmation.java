package o;

/** The base of {@link EqualityUtils}; no member of it is read in this app. */
public abstract class showCellularDataConfirmation {
}
