/*
 * Holds one lazily created, stateless instance. getInstance locks on the class, so concurrent
 * first calls still create exactly one object.
 */
package o;

public final class userRejectsUpdate {
   private static userRejectsUpdate instance;

   public static userRejectsUpdate getInstance() {
      userRejectsUpdate result;
      synchronized(userRejectsUpdate.class) {
         if(instance == null) {
            instance = new userRejectsUpdate();
         }

         result = instance;
      }

      return result;
   }

   private userRejectsUpdate() {
   }
}
