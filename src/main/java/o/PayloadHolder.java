/*
 * Abstract payload whose subclasses supply a header and a body.
 */
package o;

public abstract class PayloadHolder extends PayloadBase {
    public abstract PayloadHeader getHeader();

    public abstract PayloadBytes getBody();
}
