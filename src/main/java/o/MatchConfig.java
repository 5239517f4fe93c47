/*
 * Holds five settings that are copied once from a RequestBuilder when the object is built and are
 * exposed through getters. All fields are final, so reassigning the builder's values later does
 * not affect an existing config.
 */
package o;

public final class MatchConfig {
    private final inflateWithCrowdin inflater;
    private final setMaxHighlightDistance maxHighlightDistance;
    private final getMatch exactMatch;
    private final getMatch partialMatch;
    private final executeIO executor;

    public final setMaxHighlightDistance getMaxHighlightDistance() {
        return this.maxHighlightDistance;
    }

    /**
     * Package-private, so instances come from code in this package that holds a builder. The
     * marker argument is not read.
     */
    MatchConfig(RequestBuilder requestBuilder, ConstructorMarker marker) {
        this.inflater = RequestBuilder.accessInflater(requestBuilder);
        this.maxHighlightDistance = RequestBuilder.accessMaxHighlightDistance(requestBuilder);
        this.exactMatch = RequestBuilder.accessExactMatch(requestBuilder);
        this.partialMatch = RequestBuilder.accessPartialMatch(requestBuilder);
        this.executor = RequestBuilder.accessExecutor(requestBuilder);
    }

    public final inflateWithCrowdin getInflater() {
        return this.inflater;
    }

    public final executeIO getExecutor() {
        return this.executor;
    }

    public final getMatch getPartialMatch() {
        return this.partialMatch;
    }

    public final getMatch getExactMatch() {
        return this.exactMatch;
    }
}
