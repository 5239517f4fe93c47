/*
 * Builder for DualListMessage, started from its shared default instance; the byte argument is
 * ignored.
 */
package app;

public final class DualListMessageBuilder extends LiteMessageBuilder {
  DualListMessageBuilder(byte paramByte) {
    super(DualListMessage.INSTANCE);
  }

  // Not used; always fails.
  private DualListMessageBuilder() {
    super(null);
    throw null;
  }
}
