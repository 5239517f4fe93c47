/*
 * Computes a centered start offset for a child of a given length inside a space reduced by two
 * margins, and runs Helper's static initializer when the interface is loaded.
 */
package o;

public interface Centering {
   // Touches Helper so its static initializer runs together with this interface.
   boolean INITIALIZED = initialize();

   static boolean initialize() {
      Helper helper = Helper.INSTANCE;
      return true;
   }

   int center(int size, int length, int startMargin, int endMargin, int extra);

   final class Helper {
      static final Helper INSTANCE = new Helper();

      static {
         new StaticInitializer();
      }

      private Helper() {
      }

      /**
       * Integer division truncates both halves. For example, selfSize 100, selfLength 20 and
       * margins 10 and 30 give a container of 60, so 60/2 − 10 = 20. The result is negative when
       * the child is longer than the container.
       */
      private static int computeCenter(int selfSize, int selfLength, int startMargin, int endMargin) {
         int semiSelfLength = selfLength / 2;
         int container = selfSize - startMargin - endMargin;
         int result = (container) / 2 - semiSelfLength;
         return result;
      }

      public static int center(int selfSize, int selfLength, int startMargin, int endMargin) {
         return computeCenter(selfSize, selfLength, startMargin, endMargin);
      }
   }

}
