/*
 * Builder for a RecordMessage. Each setter first calls ensureMutable, then hands the cast message
 * and the new value to a RecordMessage static accessor, and returns this so calls can chain.
 * Setters that take a nested builder pass its build() result, so the nested message is built at
 * the moment of the call.
 */
package app;

public final class RecordMessageBuilder extends ProtoBuilder {
    /**
     * The token is not read. This constructor and the byte one both start from a RecordMessage
     * default instance: the field named instance here and INSTANCE there.
     */
    RecordMessageBuilder(BuilderToken token) {
        super(RecordMessage.instance);
    }

    // Never meant to be called; it always fails.
    private RecordMessageBuilder() {
        super(null);
        throw null;
    }

    RecordMessageBuilder(byte paramByte) {
      super(RecordMessage.INSTANCE);
    }

    public final RecordMessageBuilder setSection(SectionMessageBuilder paramSectionMessageBuilder) {
      ensureMutable();
      RecordMessage.access$4000((RecordMessage)this.message, (SectionMessage)paramSectionMessageBuilder.build());
      return this;
    }

    public final RecordMessageBuilder setItem(ItemMessageBuilder paramItemMessageBuilder) {
      ensureMutable();
      RecordMessage.access$3700((RecordMessage)this.message, (ItemMessage)paramItemMessageBuilder.build());
      return this;
    }

    // The argument is not passed on; the underlying setter takes none.
    public final RecordMessageBuilder setFlag(boolean paramBoolean) {
      ensureMutable();
      RecordMessage.access$4300((RecordMessage)this.message);
      return this;
    }

    /**
     * The status value is passed through unchanged, so any handling of null is up to the accessor.
     */
    public final RecordMessageBuilder setStatus(StatusValue paramStatusValue) {
      ensureMutable();
      RecordMessage.access$4600((RecordMessage)this.message, paramStatusValue);
      return this;
    }

    public final RecordMessageBuilder setNumber(int paramInt) {
      ensureMutable();
      RecordMessage.access$4200((RecordMessage)this.message, paramInt);
      return this;
    }

    public final RecordMessageBuilder setPrimaryText(String paramString) {
      ensureMutable();
      RecordMessage.access$4400((RecordMessage)this.message, paramString);
      return this;
    }

    public final RecordMessageBuilder setGroup(GroupMessageBuilder paramGroupMessageBuilder) {
      ensureMutable();
      RecordMessage.access$4100((RecordMessage)this.message, (GroupMessage)paramGroupMessageBuilder.build());
      return this;
    }

    /**
     * Unlike setSection, setItem and setGroup, this setter and setDetails take an already built
     * message rather than a builder.
     */
    public final RecordMessageBuilder setLimit(LimitMessage paramLimitMessage) {
      ensureMutable();
      RecordMessage.access$3800((RecordMessage)this.message, paramLimitMessage);
      return this;
    }

    public final RecordMessageBuilder setSecondaryText(String paramString) {
      ensureMutable();
      RecordMessage.access$4500((RecordMessage)this.message, paramString);
      return this;
    }

    public final RecordMessageBuilder setDetails(DetailsMessage paramDetailsMessage) {
      ensureMutable();
      RecordMessage.access$3900((RecordMessage)this.message, paramDetailsMessage);
      return this;
    }
}
