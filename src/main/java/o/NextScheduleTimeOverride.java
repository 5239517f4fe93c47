/*
 * A DomError whose type is the credentials data-error string. Its static initializer creates and
 * discards one Marker instance.
 */
package o;

public final class NextScheduleTimeOverride extends androidx.credentials.exceptions.domerrors.DomError {
   static {
      new NextScheduleTimeOverride.Marker((byte) 0);
   }

   public NextScheduleTimeOverride() {
      super("androidx.credentials.TYPE_DATA_ERROR");
   }

   public static final class Marker {
      private Marker() {
      }

      public Marker(byte marker) {
         this();
      }
   }
}
