package o;

/**
 * The base of the progress-indicator specs that the drawing delegates ({@link PermissionEvents}) take; each spec
 * checks its own values in validate, which a delegate calls before it draws.
 */
public abstract class IndicatorSpec {
    abstract void validate();
}
