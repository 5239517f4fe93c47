/*
 * Base builder that merges another message into itself only when that message matches the runtime
 * class of its default instance, then hands the cast message to the subclass's mergeFromMessage.
 * Copying is delegated too: clone simply returns whatever cloneBuilder produces.
 */
package o;

import java.io.IOException;

public abstract class AbstractMessageBuilder<MessageType extends setCaCertificate<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements api183db2fb4b936c9188df72faed66c60d087172e273fdffc4677579e4d6b4f43f {
   public abstract AbstractMessageBuilder cloneBuilder();

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.cloneBuilder();
   }

   @Override
   public final api183db2fb4b936c9188df72faed66c60d087172e273fdffc4677579e4d6b4f43f read(api1f34adf79e4b6f9ec5001abae8ed6d1be747211f7c0e926dbad793fc2152ef4b message) {
      // The test is isInstance against the class of viewModelsdefault()'s result, so subclasses of
      // that class pass and every other type is rejected before the cast.
      if (!this.viewModelsdefault().getClass().isInstance(message)) {
         throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
      } else {
         return this.mergeFromMessage((setCaCertificate) message);
      }
   }

   protected abstract AbstractMessageBuilder mergeFromMessage(setCaCertificate message);

   @Override
   public api183db2fb4b936c9188df72faed66c60d087172e273fdffc4677579e4d6b4f43f IconCompatParcelizer(getMobileCheckInterval input, MatrixHCETransactionDetailsTransactionStatus registry) throws IOException {
      throw null;
   }
}
