package o;

/** A key of the counts that a {@link Rankable} reports. No caller reads a member of it. */
public interface CountKey {
}
