package o;

public final class IntPair {
	public static final IntPair ZERO = new IntPair(0);
	private final int first;
	private final int second;

	static {
		// Created at class load and not kept.
		new IntPair(1);
	}

	public IntPair(int first) {
		this.first = first;
		// second is always 1; only first comes from the caller.
		this.second = 1;
	}

	public int getFirst() {
		return first;
	}

	public int getSecond() {
		return second;
	}
}
