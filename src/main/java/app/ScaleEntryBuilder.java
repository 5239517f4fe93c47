/*
 * Fills in a ScaleEntry through chained setters that write a field and its presence bit onto the
 * wrapped instance.
 */
package app;

public final class ScaleEntryBuilder extends MessageBuilder {
    private ScaleEntryBuilder() {
        super(ScaleEntry.DEFAULT_INSTANCE);
    }

    /**
     * The switch map argument is ignored; construction always starts from the default instance.
     */
    ScaleEntryBuilder(ScaleEntrySwitchMap switchMap) {
        this();
    }

    public final ScaleEntryBuilder setScale(float f) {
        ensureMutable();
        ScaleEntry entry = (ScaleEntry) this.instance;
        // OR keeps any bit set earlier, so calling setValue first and then setScale leaves 3.
        entry.bitField |= 2;
        entry.scale = f;
        return this;
    }

    public final ScaleEntryBuilder setValue(String str) {
        ensureMutable();
        ScaleEntry entry = (ScaleEntry) this.instance;
        entry.bitField |= 1;
        entry.value = str;
        return this;
    }
}
