/*
 * Builder for SingleListMessage, started from the shared default instance; its BuilderAccess
 * argument is ignored, and SingleListMessage passes null.
 */
package app;

import o.BuilderAccess;

public final class SingleListMessageBuilder extends LiteMessageBuilder {
  SingleListMessageBuilder(BuilderAccess paramBuilderAccess) {
    super(SingleListMessage.INSTANCE);
  }
  
  // Not used; always fails.
  private SingleListMessageBuilder() {
    super(null);
    throw null;
  }
}
