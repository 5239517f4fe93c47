package o;

/** The severity of a StatusMessage; DEFAULT unless the annotation names another. */
public enum Severity {
    DEFAULT
}
