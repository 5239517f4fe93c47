/*
 * Builder for ParentMessage that starts from its default instance; setChild copies on write,
 * stores the child builder's built message, and returns this so calls can be chained.
 */
package app;

public final class ParentMessageBuilder extends MessageBuilder {
  private ParentMessageBuilder() {
    super(null);
    throw null;
  }

  ParentMessageBuilder(byte marker) {
    super(ParentMessage.defaultInstance);
  }

  public final ParentMessageBuilder setChild(ChildMessageBuilder childBuilder) {
    copyOnWrite();
    ParentMessage.access$3700((ParentMessage) this.instance, (ChildMessage) childBuilder.build());
    return this;
  }
}
