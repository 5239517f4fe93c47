/*
 * Builder for SimpleMessage that starts from its default instance and adds no setters of its own.
 */
package app;

public final class SimpleMessageBuilder extends MessageBuilder {
  private SimpleMessageBuilder() {
    super(null);
    throw null;
  }

  SimpleMessageBuilder(byte marker) {
    super(SimpleMessage.defaultInstance);
  }
}
