/*
 * An immutable holder of two Float suppliers, a current value and a maximum, plus a
 * reverse-scrolling flag. The getters return the suppliers themselves, not their values.
 */
package o;

public final class MutableLiveData {
   private final kotlin.jvm.functions.Function0<Float> maxValueProvider;
   private final boolean reverseScrolling;
   private final kotlin.jvm.functions.Function0<Float> valueProvider;

   public MutableLiveData(kotlin.jvm.functions.Function0<Float> valueProvider, kotlin.jvm.functions.Function0<Float> maxValueProvider, boolean reverseScrolling) {
      this.valueProvider = valueProvider;
      this.maxValueProvider = maxValueProvider;
      this.reverseScrolling = reverseScrolling;
   }

   public final kotlin.jvm.functions.Function0<Float> getMaxValue() {
      return this.maxValueProvider;
   }

   public final kotlin.jvm.functions.Function0<Float> getValue() {
      return this.valueProvider;
   }

   public final boolean isReverseScrolling() {
      return this.reverseScrolling;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ScrollAxisRange(value=");
      // Both suppliers are invoked here, so the output shows their values at call time, for
      // example ScrollAxisRange(value=10.0, maxValue=100.0, reverseScrolling=false). If either
      // supplier returns null, unboxing throws NullPointerException.
      builder.append(((Number)this.valueProvider.invoke()).floatValue());
      builder.append(", maxValue=");
      builder.append(((Number)this.maxValueProvider.invoke()).floatValue());
      builder.append(", reverseScrolling=");
      builder.append(this.reverseScrolling);
      builder.append(')');
      return builder.toString();
   }
}
