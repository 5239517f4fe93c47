/*
 * Artifact state marking an artifact as uploaded, shared through INSTANCE. Equality is by type, so
 * any UploadedArtifact, including one made with the deprecated public constructor, equals INSTANCE
 * and has the same hash code.
 */
package domain;

public final class UploadedArtifact extends ArtifactState {
   public static final UploadedArtifact INSTANCE = new UploadedArtifact();

   @Override
   public int hashCode() {
      return UploadedArtifact.class.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof UploadedArtifact;
   }

   @Deprecated
   public UploadedArtifact() {
   }
}
