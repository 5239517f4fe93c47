package o;

/**
 * Mutable builder for MatchConfig. Every setter returns this for chaining, and any field never set
 * stays null.
 */
public final class RequestBuilder {
	
	private Match startMatch;
	private Match endMatch;
	private Inflater inflater;
	private HighlightDistance highlightDistance;
	private IoExecutor ioExecutor;

	/**
	 * The builder itself is passed to MatchConfig, not a snapshot of its fields.
	 */
	public final MatchConfig build() {
		return new MatchConfig(this, null);
	}
	
	public final RequestBuilder setHighlightDistance(final HighlightDistance highlightDistance) {
		this.highlightDistance = highlightDistance;
		return this;
	}
	
	public final RequestBuilder setInflater(final Inflater inflater) {
		this.inflater = inflater;
		return this;
	}

	public final RequestBuilder setIoExecutor(final IoExecutor ioExecutor) {
		this.ioExecutor = ioExecutor;
		return this;
	}
	
	public final RequestBuilder setStartMatch(final Match startMatch) {
		this.startMatch = startMatch;
		return this;
	}
	
	public final RequestBuilder setEndMatch(final Match endMatch) {
		this.endMatch = endMatch;
		return this;
	}
	
	/**
	 * These package-private static accessors let classes in package o read the fields without
	 * public getters.
	 */
	static HighlightDistance getHighlightDistance(final RequestBuilder requestBuilder) {
		return requestBuilder.highlightDistance;
	}
	
	static Inflater getInflater(final RequestBuilder requestBuilder) {
		return requestBuilder.inflater;
	}
	
	static IoExecutor getIoExecutor(final RequestBuilder requestBuilder) {
		return requestBuilder.ioExecutor;
	}
	
	static Match getStartMatch(final RequestBuilder requestBuilder) {
		return requestBuilder.startMatch;
	}
	
	static Match getEndMatch(final RequestBuilder requestBuilder) {
		return requestBuilder.endMatch;
	}
}
