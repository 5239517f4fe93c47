package o;

/** The type that IntegrityCheckable gives its own name to; it declares no members. */
public interface IntegrityCheckBase {
}
