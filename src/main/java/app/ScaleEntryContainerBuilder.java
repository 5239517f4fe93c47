/*
 * Builds a ScaleEntryContainer whose entry comes from a ScaleEntryBuilder.
 */
package app;

public final class ScaleEntryContainerBuilder extends MessageBuilder {
    private ScaleEntryContainerBuilder() {
        super(ScaleEntryContainer.DEFAULT_INSTANCE);
    }

    /**
     * The switch map argument is ignored.
     */
    ScaleEntryContainerBuilder(ScaleEntryContainerSwitchMap switchMap) {
        this();
    }

    public final ScaleEntryContainerBuilder setEntry(ScaleEntryBuilder entryBuilder) {
        ensureMutable();
        // The given builder is built here and its result handed with the container instance to
        // access$3700.
        ScaleEntryContainer.access$3700((ScaleEntryContainer) this.instance, (ScaleEntry) entryBuilder.build());
        return this;
    }
}
