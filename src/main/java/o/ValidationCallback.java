package o;

/** The callback that EmailValidationListener validates with; its callers only pass it on. */
public interface ValidationCallback {
}
