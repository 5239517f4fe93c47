/*
 * Immutable record built only through its nested Builder, which collects a title, mode, consent
 * state, enabled flag, duration, item list, a source pair and four listener pairs. The private
 * constructor passes the title, consent state, mode and enabled flag to the base record together
 * with a fixed kind of 15. It then copies the remaining builder fields into inherited and local
 * fields and marks the record initialized. The first and second values are split out of the source
 * pair, and getPair later recombines them into a new pair. Descriptions are produced by handing
 * the record to a new RecordFormatter.
 */
package app;

public final class DetailRecord extends BaseRecord {

    private final boolean enabled;
    private final ValuePair menuProvider;
    private final ValuePair multiWindowModeListener;
    private final ValuePair contextAvailableListener;
    private final ValuePair configurationChangedListener;

    private DetailRecord(Builder builder) {
        // Builder fields never set stay at their defaults (null, 0 or false) and are passed on
        // unchanged.
        super(builder.title, 15, builder.consentState, builder.mode, builder.enabled);
        items = builder.items;
        // The source pair is required: if setSource was never called, builder.source is null and
        // build throws NullPointerException here.
        secondValue = builder.source.getSecond();
        firstValue = builder.source.getFirst();
        duration = builder.duration;
        this.menuProvider = builder.menuProvider;
        this.multiWindowModeListener = builder.multiWindowModeListener;
        this.contextAvailableListener = builder.contextAvailableListener;
        this.configurationChangedListener = builder.configurationChangedListener;
        // Set only after every field above is copied, so the record is flagged initialized once
        // its state is complete.
        initialized = true;
        enabled = builder.enabled;
    }

    @Override
    public StringBuilder buildDescription() {
        // Creates a fresh formatter on each call, so nothing is cached between descriptions.
        return new RecordFormatter().format(this);
    }

    @Override
    public int getKind() {
        return super.getKind();
    }

    public ValuePair getMenuProvider() {
        return menuProvider;
    }

    public ValuePair getMultiWindowModeListener() {
        return multiWindowModeListener;
    }

    public ValuePair getContextAvailableListener() {
        return contextAvailableListener;
    }

    public ValuePair getConfigurationChangedListener() {
        return configurationChangedListener;
    }

    public ValuePair getPair() {
        // Each call returns a new pair built from the current first value and the stored second
        // value, not the original source object.
        return new ValuePair(getFirstValue(), secondValue);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Setters return the builder for chaining and can be called in any order. Only the source must
     * be set before build, and a builder can build several records from the same settings.
     */
    public static final class Builder {
        private String title;
        private int mode;
        private ValuePair configurationChangedListener;
        private ItemList items;
        private ValuePair menuProvider;
        private ValuePair multiWindowModeListener;
        private RecordState consentState;
        private boolean enabled;
        private long duration;
        private ValuePair contextAvailableListener;

        private ValuePair source;

        public DetailRecord build() {
            return new DetailRecord(this);
        }

        public Builder setSource(ValuePair source) {
            this.source = source;
            return this;
        }

        public Builder setContextAvailableListener(ValuePair contextAvailableListener) {
            this.contextAvailableListener = contextAvailableListener;
            return this;
        }

        public Builder setConfigurationChangedListener(ValuePair configurationChangedListener) {
            this.configurationChangedListener = configurationChangedListener;
            return this;
        }

        public Builder setMenuProvider(ValuePair menuProvider) {
            this.menuProvider = menuProvider;
            return this;
        }

        public Builder setConsentState(RecordState consentState) {
            this.consentState = consentState;
            return this;
        }

        /**
         * Takes no argument: the flag can only be switched on, and a builder that never calls this
         * produces a disabled record.
         */
        public Builder setEnabled() {
            this.enabled = true;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setItems(ItemList itemList) {
            this.items = itemList;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMultiWindowModeListener(ValuePair multiWindowModeListener) {
            this.multiWindowModeListener = multiWindowModeListener;
            return this;
        }
    }
}
