/*
 * Declares two constants, Immediately and OnIterationFinish, plus the entries list built from
 * values().
 */
package internal;

public enum ApplyTiming {
    Immediately,
    OnIterationFinish;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
}
