/*
 * Builder for RecordMessage that extends TransactionRange and edits an instance seeded from
 * RecordMessage.DEFAULT_INSTANCE. Every setter first calls copyOnWrite, then stores its value
 * through one of RecordMessage's access methods, and returns this so that calls can be chained.
 * setIdentityFrom and setSource accept a RecordIdentityBuilder and build it before storing the
 * result.
 */
package o;

public final class RecordMessageBuilder extends TransactionRange {

    public final RecordMessageBuilder setItems(java.lang.Iterable iterable) {
        // copyOnWrite runs before each write; each setter below keeps this order.
        copyOnWrite();
        RecordMessage.access$3800((RecordMessage) instance, iterable);
        return this;
    }

    public final RecordMessageBuilder setTitle(String str) {
        copyOnWrite();
        RecordMessage.access$4100((RecordMessage) instance, "");
        return this;
    }

    /**
     * Takes an already built identity, whereas setIdentityFrom below builds one from a builder;
     * both store through the same accessor.
     */
    public final RecordMessageBuilder setIdentity(RecordIdentity identity) {
        copyOnWrite();
        RecordMessage.access$3700((RecordMessage) instance, identity);
        return this;
    }

    public final RecordMessageBuilder setIdentityFrom(RecordIdentityBuilder impl) {
        copyOnWrite();
        // The build result is cast to RecordIdentity, so a builder that produces another type
        // fails with ClassCastException.
        RecordMessage.access$3700((RecordMessage) instance, (RecordIdentity) impl.build());
        return this;
    }

    public final RecordMessageBuilder setSubtitle(RecordSubtitle subtitle) {
        copyOnWrite();
        RecordMessage.access$3900((RecordMessage) instance, subtitle);
        return this;
    }

    public final RecordMessageBuilder setScale(float f) {
        copyOnWrite();
        RecordMessage.access$4200((RecordMessage) instance, f);
        return this;
    }

    public final RecordMessageBuilder setFlags(int i) {
        copyOnWrite();
        RecordMessage.access$4300((RecordMessage) instance, i);
        return this;
    }

    public final RecordMessageBuilder setSource(RecordIdentityBuilder impl) {
        copyOnWrite();
        // Stores through a different accessor than setIdentityFrom, although it takes the same
        // builder type.
        RecordMessage.access$4000((RecordMessage) instance, (RecordIdentity) impl.build());
        return this;
    }

    RecordMessageBuilder(initialize2 init) {
        // The argument is not used; this builder always starts from
        // RecordMessage.DEFAULT_INSTANCE.
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    private RecordMessageBuilder() {
        super(null);
        throw null;
    }

}
