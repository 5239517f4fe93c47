/*
 * Builds two 101-entry lookup tables from a cubic Bezier curve whose x control values are 0.175
 * and 0.35 and whose y control values are 0.5 and 1. One table maps an x value to its eased y, and
 * the other maps a y value back to its x.
 */
package shared;

public final class EasingUtils {
   // Samples two cubic Bezier curves at 100 steps, finding each curve parameter by bisection;
   // the second table holds the inverse mapping of the first.
   private static final void computeTable(float[] samples, float[] inverseSamples, int sampleCount) {
      // The lower bounds carry over between samples. Targets only grow and both curves rise with
      // their parameter, so the previous solution stays a valid lower bound.
      float lowerForward = 0.0F;
      float lowerInverse = 0.0F;

      for(int i = 0; i < 100; ++i) {
         float target = (float)i / 100.0F;
         float upperForward = 1.0F;
         float t;
         float inverseT;
         float weight;
         float cube;

         while(true) {
            // Bisects the curve parameter until x is within 1e-5 of the target. For sample 50, the
            // first guess t = 0.5 gives x = 0.321875, which is below 0.5, so the lower bound moves
            // up to 0.5.
            t = (upperForward - lowerForward) / 2.0F + lowerForward;
            inverseT = 1.0F - t;
            weight = 3.0F * t * inverseT;
            cube = t * t * t;
            float value = (0.175F * inverseT + 0.35000002F * t) * weight + cube;
            if (Math.abs(value - target) < 1e-05) {
               break;
            }

            if (value > target) {
               upperForward = t;
               continue;
            }

            lowerForward = t;
         }

         samples[i] = (0.5F * inverseT + t) * weight + cube;
         float upperInverse = 1.0F;
         float s;
         float inverseS;
         float inverseWeight;
         float inverseCube;

         while(true) {
            s = (upperInverse - lowerInverse) / 2.0F + lowerInverse;
            inverseS = 1.0F - s;
            inverseWeight = 3.0F * s * inverseS;
            inverseCube = s * s * s;
            float value = (0.5F * inverseS + s) * inverseWeight + inverseCube;
            if (Math.abs(value - target) < 1e-05) {
               break;
            }

            if (value > target) {
               upperInverse = s;
               continue;
            }

            lowerInverse = s;
         }

         inverseSamples[i] = (0.175F * inverseS + s * 0.35000002F) * inverseWeight + inverseCube;
      }

      // The loop fills only indices 0 to 99, so both arrays need at least 101 slots, and the end
      // points are pinned to 1.
      inverseSamples[100] = 1.0F;
      samples[100] = 1.0F;
   }

   public static final void computeCubicBezierTables(float[] samples, float[] inverseSamples) {
      computeTable(samples, inverseSamples, 100);
   }

   public static final <T> AsyncResult<T> wrapWithExecutor(QueryHandler executor) {
      return AsyncResults.create((AsyncSource)(new QuerySource(executor)));
   }
}
