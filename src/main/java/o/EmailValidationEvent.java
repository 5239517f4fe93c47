package o;

/** The event that EmailValidationListener handles; its callers only pass it on. */
public interface EmailValidationEvent {
}
