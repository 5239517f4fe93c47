package core;

/** The comparator that {@link EntryState} keeps for its entry. No caller reads a member of it. */
public interface EntryComparator {
}
