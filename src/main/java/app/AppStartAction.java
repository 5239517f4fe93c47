/*
 * Immutable record of an app-start action, built through the nested Builder. Callers set any
 * subset of name, start and end time points, a parent action and a legacy parent. build() then
 * passes the builder to the private constructor, which copies each value once. Unset fields stay
 * null. Later setter calls on the same builder don't change an object already built. toString
 * reports every field except the deprecated parent.
 */
package app;

public final class AppStartAction {
   private final TimePoint startPoint;
   @Deprecated
   private final LegacyParentAction deprecatedParent;
   private final ParentAction parentAction;
   private final String name;
   private final TimePoint endPoint;

   /**
    * Reads through the builder's package-private getters; no value is checked, so nulls pass
    * straight through.
    */
   private AppStartAction(AppStartAction.Builder builder) {
      this.name = builder.getName();
      this.startPoint = builder.getStartPoint();
      this.parentAction = builder.getParentAction();
      this.deprecatedParent = builder.getDeprecatedParent();
      this.endPoint = builder.getEndPoint();
   }

   /**
    * Used by Builder.build(); the byte argument is never read and only gives this constructor a
    * distinct signature.
    */
   AppStartAction(AppStartAction.Builder builder, byte ignored) {
      this(builder);
   }

   @Override
   public String toString() {
      // The deprecated parent is left out of the text, and a null field prints as "null" through
      // StringBuilder.append.
      StringBuilder text = (new StringBuilder("AppStartAction{name='")).append(this.name).append('\'').append(", startPoint=").append(this.startPoint).append(", parentAction=").append(this.parentAction).append(", endPoint=").append(this.endPoint);
      text.append('}');
      return text.toString();
   }

   public TimePoint getStartPoint() {
      return this.startPoint;
   }

   public LegacyParentAction getDeprecatedParent() {
      return this.deprecatedParent;
   }

   public ParentAction getParentAction() {
      return this.parentAction;
   }

   public String getName() {
      return this.name;
   }

   public TimePoint getEndPoint() {
      return this.endPoint;
   }

   /**
    * Mutable with no synchronization. Each setter returns this same builder so calls can be
    * chained. build() may be called more than once, giving separate objects with equal values.
    */
   public static final class Builder {
      private TimePoint startPoint;
      @Deprecated
      private LegacyParentAction deprecatedParent;
      private ParentAction parentAction;
      private String name;
      private TimePoint endPoint;

      public AppStartAction build() {
         return new AppStartAction(this, (byte)0);
      }

      public AppStartAction.Builder startPoint(TimePoint startPoint) {
         this.startPoint = startPoint;
         return this;
      }

      @Deprecated
      public AppStartAction.Builder deprecatedParent(LegacyParentAction deprecatedParent) {
         this.deprecatedParent = deprecatedParent;
         return this;
      }

      public AppStartAction.Builder parentAction(ParentAction parentAction) {
         this.parentAction = parentAction;
         return this;
      }

      public AppStartAction.Builder name(String name) {
         this.name = name;
         return this;
      }

      public AppStartAction.Builder endPoint(TimePoint endPoint) {
         this.endPoint = endPoint;
         return this;
      }

      TimePoint getStartPoint() {
         return this.startPoint;
      }

      LegacyParentAction getDeprecatedParent() {
         return this.deprecatedParent;
      }

      ParentAction getParentAction() {
         return this.parentAction;
      }

      String getName() {
         return this.name;
      }

      TimePoint getEndPoint() {
         return this.endPoint;
      }
   }
}
