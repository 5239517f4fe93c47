/*
 * Interface with one factory method; its Companion singleton, reached through INSTANCE, holds a
 * default implementation built once in a static block.
 */
package app;

public interface ViewCacheExtension {

   public static final ViewCacheExtension.Companion INSTANCE = ViewCacheExtension.Companion.$$INSTANCE;

   ScrollingState create(LiveDataSource source);

   public static final class Companion {

      static final ViewCacheExtension.Companion $$INSTANCE;
      private static final ViewCacheExtension DEFAULT;


      static
      {
         ViewCacheExtension.Companion companion = new ViewCacheExtension.Companion();
         $$INSTANCE = companion;
         // The lambda reads LayoutSuppression.Companion.current() on every create call, not once
         // when the default is built.
         DEFAULT = (source) -> {
            return createImpl(source);
         };
      }

      private Companion() {}



      private static ScrollingState createImpl(LiveDataSource
            source) {
         return new ScrollingState(source, LayoutSuppression.Companion.current());
      }


      /**
       * Returns the same instance on every call.
       */
      public final ViewCacheExtension getDefault() {
         return DEFAULT;
      }
   }
}
