/*
 * Converts between Rect, RectF and Size, rotates sizes by right angles, compares aspect ratios
 * with a one-pixel tolerance, and builds Matrix transforms. The transform helpers pass through a
 * shared normalized square from -1 to 1, so rotation and mirroring happen about the source's
 * center before the result is mapped onto the target.
 */
package shared;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.Locale;

public final class GeometryUtils {
   public static final RectF NORMALIZED_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

   public static Size toSize(Rect rect) {
      return new Size(rect.width(), rect.height());
   }

   public static String rectToString(Rect rect) {
      Locale locale = Locale.US;
      int width = rect.width();
      int height = rect.height();
      return String.format(locale, "", rect, width, height);
   }

   public static Rect sizeToRect(Size size) {
      return sizeToRectOrigin(size);
   }

   public static Rect sizeToRectOrigin(Size size) {
      return new Rect(0, 0, size.getWidth(), size.getHeight());
   }

   /**
    * Returns true unless the rect starts at the origin and has exactly the size's width and
    * height. An offset rect of the right size still counts as different.
    */
   public static boolean isRectDifferent(Rect rect, Size size) {
      boolean different;
      if (rect.left == 0 && rect.top == 0 && rect.width() == size.getWidth() && rect.height() == size.getHeight()) {
         different = false;
      } else {
         different = true;
      }

      return different;
   }

   public static RectF sizeToRectF(Size size) {
      return sizeToRectFOrigin(size);
   }

   public static RectF sizeToRectFOrigin(Size size) {
      return new RectF(0.0F, 0.0F, (float)(0 + size.getWidth()), (float)(0 + size.getHeight()));
   }

   public static Size swapDimensions(Size size) {
      return new Size(size.getHeight(), size.getWidth());
   }

   /**
    * Degrees must be a multiple of 90. After normalizing, -90 becomes 270 and swaps width and
    * height, while 180 keeps the size.
    */
   public static Size rotateSize(Size size, int degrees) {
      ArgumentChecks.checkArgument(degrees % 90 == 0, "Invalid rotation degrees: " + degrees);
      int normalized = normalizeDegrees(degrees);
      return isSwappedRotation(normalized) ? swapDimensions(size) : size;
   }

   public static boolean hasPositiveRotation(Matrix matrix) {
      // Maps the unit vectors (0, 1) and (1, 0), ignoring translation. For the identity matrix the
      // angle from the first to the second is -90, so the result is false.
      float[] vectors = new float[]{0.0F, 1.0F, 1.0F, 0.0F};
      matrix.mapVectors(vectors);
      return computeRotationDegrees(vectors[0], vectors[1], vectors[2], vectors[3]) > 0.0F;
   }

   // Signed angle in degrees from the first vector to the second.
   public static float computeRotationDegrees(float x1, float y1, float x2, float y2) {
      // A zero-length vector makes both atan2 arguments NaN, so the result is NaN.
      double lengths = Math.sqrt((double)(x1 * x1 + y1 * y1)) * Math.sqrt((double)(x2 * x2 + y2 * y2));
      return (float)Math.toDegrees(Math.atan2((double)(x1 * y2 - y1 * x2) / lengths, (double)(x1 * x2 + y1 * y2) / lengths));
   }

   public static Size rotateRectSize(Rect rect, int degrees) {
      return rotateSize(toSize(rect), degrees);
   }

   /**
    * Adding 360 before the second modulo keeps negatives in range: -90 gives 270 and 450 gives 90.
    */
   public static int normalizeDegrees(int degrees) {
      return (degrees % 360 + 360) % 360;
   }

   public static boolean isSwappedRotation(int degrees) {
      if (degrees != 90 && degrees != 270) {
         if (degrees != 0 && degrees != 180) {
            throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public static boolean hasSameAspectRatio(Size size, Size target) {
      return hasAspectRatioMatch(size, false, target);
   }

   // Compares aspect ratios, allowing one pixel of rounding unless exact is set.
   public static boolean hasAspectRatioMatch(Size size, boolean exact, Size target) {
      float minRatio;
      float maxRatio;
      if (exact) {
         minRatio = (float)size.getWidth() / (float)size.getHeight();
         maxRatio = minRatio;
      } else {
         // Widening by a pixel each way turns each ratio into a range, and the target is always
         // widened. For 1920x1080 against 1280x720, the ranges 1.7752 to 1.7804 and 1.7739 to
         // 1.7816 overlap, so the two match.
         maxRatio = ((float)size.getWidth() + 1.0F) / ((float)size.getHeight() - 1.0F);
         minRatio = ((float)size.getWidth() - 1.0F) / ((float)size.getHeight() + 1.0F);
      }

      float targetMax = ((float)target.getWidth() + 1.0F) / ((float)target.getHeight() - 1.0F);
      return maxRatio >= ((float)target.getWidth() - 1.0F) / ((float)target.getHeight() + 1.0F) && targetMax >= minRatio;
   }

   public static Matrix createTransformMatrix(RectF source, RectF target, int rotation) {
      return createTransformMatrixMirrored(source, target, rotation, false);
   }

   public static Matrix createTransformMatrixMirrored(RectF source, RectF target, int rotation, boolean mirror) {
      Matrix matrix = new Matrix();
      // Order matters here. The source is stretched onto the normalized square first, so the
      // rotation and mirror act about its center, and only then is the square stretched onto the
      // target.
      matrix.setRectToRect(source, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
      matrix.postRotate((float)rotation);
      if (mirror) {
         matrix.postScale(-1.0F, 1.0F);
      }

      matrix.postConcat(createNormalizeMatrix(target));
      return matrix;
   }

   public static Matrix offsetMatrix(Matrix matrix, Rect rect) {
      // Works on a copy and leaves the given matrix unchanged. The translation makes coordinates
      // relative to the rect's top-left corner.
      Matrix result = new Matrix(matrix);
      result.postTranslate((float)(-rect.left), (float)(-rect.top));
      return result;
   }

   public static Matrix createNormalizeMatrix(RectF rect) {
      Matrix matrix = new Matrix();
      matrix.setRectToRect(NORMALIZED_RECT, rect, Matrix.ScaleToFit.FILL);
      return matrix;
   }

   public static int getRotationDegrees(Matrix matrix) {
      float[] values = new float[9];
      matrix.getValues(values);
      // Reads the angle from the sine and cosine terms. A 90 degree postRotate puts 1 in MSKEW_Y
      // and 0 in MSCALE_X, which gives atan2(1, 0) = 90.
      return normalizeDegrees((int)Math.round(Math.atan2((double)values[Matrix.MSKEW_Y], (double)values[Matrix.MSCALE_X]) * (180D/Math.PI)));
   }
}
