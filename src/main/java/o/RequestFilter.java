/*
 * An abstract filter over Request objects whose type value is passed to PagoCustomTextModel.
 * Subclasses supply the matchers for a request and the match decision.
 */
package o;

public abstract class RequestFilter extends PagoCustomTextModel {
    public abstract RequestMatcher[] getMatchers(final Request request);

    public abstract boolean matches(final Request request);

    public RequestFilter(final int type) {
        super(type);
    }
}
