/*
 * Final class overriding equals and hashCode; neither method ever returns normally.
 */
package o;

public final class ActiveVideoCaptureRepository
{

   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
