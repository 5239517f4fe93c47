/*
 * Singleton with numbered-request dispatch that sets one result per branch and returns once at the
 * end. Its constructor gives every instance, including INSTANCE and those made by code 4, a clock
 * and a scheduler from inherited factory methods.
 */
package o;

import com.google.protobuf.Internal;

public final class providesMotionFrameSampler extends VisaTransactionCallback {
   static final providesMotionFrameSampler INSTANCE;
   private int counter;
   private name name;
   private long lastTime;
   private long interval;
   private MatrixHCEBiometricsChallengeImpl clock;
   private Internal.ProtobufList scheduler;

   static {
      register(providesMotionFrameSampler.class, INSTANCE = new providesMotionFrameSampler());
   }

   private providesMotionFrameSampler() {
      // Both are created in the constructor, so each new instance gets its own clock and scheduler
      // rather than sharing INSTANCE's.
      this.clock = newBiometricsChallenge();
      this.scheduler = newMessageList();
   }

   @Override
   protected final Object dispatch(int operation, Object arg0, Object arg1) {
      Object result;
      // Operation codes start at 1.
      switch(operation - 1) {
      case 0:
         byte initialized = 1;
         result = (byte)initialized;
         break;
      case 1:
      default:
         // Code 2 and any code outside 1 to 6 give null.
         result = null;
         break;
      case 2:
         // Eight slots go to read: the fourth is accessset.fieldInfo, the last is the
         // IntDispatcher class, and the rest are empty strings.
         Object[] objects = new Object[]{"", "", "", accessset.fieldInfo, "", "", "", IntDispatcher.class};
         result = read(INSTANCE, "", objects);
         break;
      case 3:
         result = new providesMotionFrameSampler();
         break;
      case 4:
         result = new MotionCaptureModule_Companion_ProvideOvalRectFactoryInstanceHolder(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
