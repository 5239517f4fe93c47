package o;

/**
 * The parameter type of the synthetic constructors that let a message's builder (or a module's generated code) reach
 * a private constructor: it only tells those constructors apart, so no instance is made and callers pass null.
 */
public final class apif9b7a007de091934bc6c6a05d0560ea722b409e3bb23559430e07be4ec3f7300 {
    private apif9b7a007de091934bc6c6a05d0560ea722b409e3bb23559430e07be4ec3f7300() {
    }
}
