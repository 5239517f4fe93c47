package app;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The entries list of an enum's values, as Kotlin's enumEntries builds it for the enums' $ENTRIES. */
public final class EnumEntryLists {
    private EnumEntryLists() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EnumEntries entriesOf(Enum[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
