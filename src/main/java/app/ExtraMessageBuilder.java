/*
 * Builder for ExtraMessage, started from its shared instance; the byte argument is ignored.
 */
package app;

public final class ExtraMessageBuilder extends LiteMessageBuilder {
  ExtraMessageBuilder(byte paramByte) {
    super(ExtraMessage.instance);
  }
  
  // Not used; always fails.
  private ExtraMessageBuilder() {
    super(null);
    throw null;
  }
}
