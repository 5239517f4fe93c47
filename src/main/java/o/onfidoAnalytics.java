package o;

/**
 * The parameter type of the synthetic constructors that let a message's builder (or a module's generated code) reach
 * a private constructor: it only tells those constructors apart, so no instance is made and callers pass null.
 */
public final class onfidoAnalytics {
    private onfidoAnalytics() {
    }
}
