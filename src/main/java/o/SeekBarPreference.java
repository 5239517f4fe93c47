/*
 * Stateless MultiSelectListPreference whose read just calls write() on the target. All instances
 * are equal to one another.
 */
package o;

public final class SeekBarPreference implements MultiSelectListPreference {
   @Override
   public final void read(SwitchPreferenceCompat target) {
      target.write();
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof SeekBarPreference;
   }

   @Override
   public final int hashCode() {
      // The hash depends only on the class, which matches equals, where any SeekBarPreference
      // equals any other.
      return ClassReflection.read(this.getClass()).hashCode();
   }

   @Override
   public final String toString() {
      return "FinishComposingTextCommand()";
   }
}
