package core;

/** The type of an entry that {@link EntryState} keeps. No caller reads a member of it. */
public interface EntryType {
}
