package o;

public final class ResultFlow {

	/**
	 * Both hashCode and equals always throw NullPointerException, so instances cannot serve as
	 * hash keys or be compared.
	 */
	@Override
	public final int hashCode() {
		throw null;
	}

	@Override
	public final boolean equals(Object other) {
		throw null;
	}
}
