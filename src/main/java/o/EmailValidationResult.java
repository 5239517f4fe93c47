package o;

/** The result of EmailValidationListener's validation; its callers only pass it on. */
public interface EmailValidationResult {
}
