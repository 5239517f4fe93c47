/*
 * Builder for EntryList messages that starts from EntryList.DEFAULT_INSTANCE. Each mutator first
 * checks isBuilt and, if it is set, calls copyOnWrite before handing the change to a static
 * EntryList method on the current instance. Getters read the current instance directly. Every
 * mutator returns this, so calls can be chained.
 */
package core;

import java.util.Collections;
import java.util.List;

public final class EntryListBuilder extends MessageBuilder {
    EntryListBuilder(BuilderAccess access) {
        super(EntryList.DEFAULT_INSTANCE);
    }

    private EntryListBuilder() {
        super(EntryList.DEFAULT_INSTANCE);
    }

    public final EntryListBuilder addEntry(EntryBuilder entryBuilder) {
        // This check repeats in every mutator. While isBuilt is set, copyOnWrite runs once and the
        // flag is cleared, so further mutators in a row write straight to the same instance.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // Builds the nested builder and casts its result to Entry before adding it. The builder
        // form of setEntry does the same.
        EntryList.addEntry((EntryList) this.instance, (Entry) entryBuilder.build());
        return this;
    }

    public final EntryListBuilder setLongValue(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryList.setLongValue((EntryList) this.instance, j);
        return this;
    }

    public final EntryListBuilder addAllEntries(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryList.addAllEntries((EntryList) this.instance, iterable);
        return this;
    }

    public final EntryListBuilder addEntry(Entry entry) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryList.addEntry((EntryList) this.instance, entry);
        return this;
    }

    public final EntryListBuilder setEntry(int i, Entry entry) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryList.setEntry((EntryList) this.instance, i, entry);
        return this;
    }

    public final EntryListBuilder setEntry(int i, EntryBuilder entryBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryList.setEntry((EntryList) this.instance, i, (Entry) entryBuilder.build());
        return this;
    }

    public final EntryListBuilder reset() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryList.reset((EntryList) this.instance);
        return this;
    }

    public final EntryListBuilder setSecondLongValue(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryList.setSecondLongValue((EntryList) this.instance, j);
        return this;
    }

    /**
     * Getters like this one neither check isBuilt nor copy. They read whatever instance the
     * builder holds at that moment.
     */
    public final int getIntValue() {
        return ((EntryList) this.instance).getIntValue();
    }

    public final boolean getBooleanValue() {
        return ((EntryList) this.instance).getBooleanValue();
    }

    public final Entry getEntry(int i) {
        return ((EntryList) this.instance).getEntry(i);
    }

    public final EntryListBuilder setIntValue(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryList.setIntValue((EntryList) this.instance, i);
        return this;
    }

    public final String getStringValue() {
        return ((EntryList) this.instance).getStringValue();
    }

    public final EntryListBuilder setStringValue(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryList.setStringValue((EntryList) this.instance, str);
        return this;
    }

    public final long getLongValue() {
        return ((EntryList) this.instance).getLongValue();
    }

    public final long getSecondLongValue() {
        return ((EntryList) this.instance).getSecondLongValue();
    }

    /**
     * Returns an unmodifiable view over the current instance's list. Callers must change entries
     * through the add, set and reset methods, not through this list.
     */
    public final List getEntryList() {
        return Collections.unmodifiableList(((EntryList) this.instance).getEntryList());
    }
}
