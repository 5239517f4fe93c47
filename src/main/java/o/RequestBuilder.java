/*
 * Collects the parts of a request through chained setters. Each setter stores one value and
 * returns this builder, and fields left unset stay null. build() hands the builder itself to a new
 * setPluralFormatArgs. The static accessors each take a builder and return one field. Being
 * package-private, they let other classes in package o read the values without public getters.
 */
package o;

public final class RequestBuilder
{
  private Integer id;
  private ViewTransformerManager manager;
  private setPluralName callback;
  
  /**
   * Unboxing a null id throws NullPointerException. The mask clears the sign bit, so a negative id
   * becomes non-negative: -1 becomes 2147483647, while 5 stays 5.
   */
  public final RequestBuilder setId(Integer id)
  {
    this.id = (id & 0x7FFFFFFF);
    return this;
  }
  
  public final setPluralFormatArgs build()
  {
    return new setPluralFormatArgs(this, null);
  }
  
  public final RequestBuilder setCallback(setPluralName paramsetPluralName)
  {
    this.callback = paramsetPluralName;
    return this;
  }
  
  public final RequestBuilder setManager(ViewTransformerManager viewTransformerManager)
  {
    this.manager = viewTransformerManager;
    return this;
  }
  
  static Integer getId(RequestBuilder building)
  {
    return building.id;
  }
  
  static ViewTransformerManager getManager(RequestBuilder building)
  {
    return building.manager;
  }
  
  static setPluralName getCallback(RequestBuilder params)
  {
    return params.callback;
  }

	/**
	 * Second group of optional parts, set through chained setters and read through static
	 * accessors in the same way as id, manager and callback.
	 */
	private Match startMatch;

	private Match endMatch;

	private Inflater inflater;

	private HighlightDistance highlightDistance;

	private IoExecutor ioExecutor;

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
