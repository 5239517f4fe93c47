package app;

/** What a pointer press or release lands on, as a PointerHandler receives it. Declares no members: {@link PointerHandler} calls none. */
public interface TouchTarget {
}
