/*
 * Holds two value cells, one behind the read value and one behind the write value. Each cell comes
 * from a separate call seeded with the same initial value. The getters and setters each touch only
 * their own cell.
 */
package o;

public final class pushDetermineMovableContentNodeIndex<S> extends pushRemoveCurrentGroup<S> {
   private final CreatePublicKeyCredentialException reader;
   private final CreatePublicKeyCredentialException writer;

   public pushDetermineMovableContentNodeIndex(S initial) {
      super((byte) 0);
      this.reader = CredentialProviderPlayServicesImplonClearCredential4.read(initial);
      this.writer = CredentialProviderPlayServicesImplonClearCredential4.read(initial);
   }

   @Override
   public S getReadValue() {
      // The cell is cast to
      // CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0 so it can
      // be read; a cell of another type would throw ClassCastException.
      return (S)((CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0)this.reader).read();
   }

   @Override
   public S getWriteValue() {
      return (S)((CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0)this.writer).read();
   }

   public void setReadValue(S value) {
      // Stores the value by passing it to the reader cell's read method.
      this.reader.read(value);
   }

   public void setWriteValue(S value) {
      this.writer.read(value);
   }
}
