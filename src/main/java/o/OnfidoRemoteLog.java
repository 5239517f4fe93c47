package o;

import java.util.concurrent.Executor;

public abstract class OnfidoRemoteLog {
   private final boolean enabled;
   private final Executor executor;
   private final boolean flag;
   private final int level;

   /**
    * Copies the builder's values once, so later changes to the builder do not affect this
    * instance.
    */
   public OnfidoRemoteLog(Builder<?> builder) {
      this.level = Builder.getLevel(builder);
      this.enabled = Builder.isEnabled(builder);
      this.flag = Builder.getFlag(builder);
      this.executor = Builder.getExecutor(builder);
   }

   @Override
   public boolean equals(Object obj) {
      // The same instance is equal without comparing any fields.
      boolean result = true;
      if(obj != this) {
         if(!(obj instanceof OnfidoRemoteLog)) {
            result = false;
         } else {
            OnfidoRemoteLog onfidoRemoteLog = (OnfidoRemoteLog)obj;
            // Requires the same runtime class, so two subclasses with equal settings are never
            // equal; hashCode mixes in the class to match.
            if(!this.getClass().equals(onfidoRemoteLog.getClass()) || onfidoRemoteLog.level != this.level || onfidoRemoteLog.flag != this.flag || onfidoRemoteLog.enabled != this.enabled || !com.google.common.base.Objects.equal(onfidoRemoteLog.executor, this.executor)) {
               return false;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return com.google.common.base.Objects.hashCode(this.getClass(), this.level, this.flag, this.enabled, this.executor);
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public boolean getFlag() {
      return this.flag;
   }

   public int getLevel() {
      return this.level;
   }

   /**
    * Unless changed, level is 1, both flags are false and executor is null.
    */
   public abstract static class Builder<B extends Builder<B>> {
      private Executor executor;
      private boolean enabled = false;
      private boolean flag = false;
      private int level = 1;

      static boolean isEnabled(Builder builder) {
         return builder.enabled;
      }

      static boolean getFlag(Builder builder) {
         return builder.flag;
      }

      static Executor getExecutor(Builder builder) {
         return builder.executor;
      }

      static int getLevel(Builder builder) {
         return builder.level;
      }
   }
}
