package internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The entries list of an enum's values, as Kotlin's enumEntries builds it for the enums' $ENTRIES. */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EnumEntries create(Enum[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    @SuppressWarnings("rawtypes")
    public static EnumEntries of(Enum[] entries) {
        return create(entries);
    }
}
