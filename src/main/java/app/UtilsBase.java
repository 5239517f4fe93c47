package app;

/** The base of the app's static helper classes (EqualityUtils, ObjectUtils): they hold only static methods. */
public abstract class UtilsBase {
    protected UtilsBase() {
    }
}
