/*
 * Converts a TtsAnnotation to a platform TtsSpan; only VerbatimTtsAnnotation is handled.
 */
package o;

import android.text.style.TtsSpan;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.text.TtsAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;

public final class RecyclerViewRecycler {
   public static final TtsSpan toTtsSpan(TtsAnnotation annotation) {
      if(!(annotation instanceof VerbatimTtsAnnotation)) {
         // Any other annotation subtype reaches this branch and throws
         // NoWhenBranchMatchedException.
         throw new NoWhenBranchMatchedException();
      } else {
         VerbatimTtsAnnotation verbatim = (VerbatimTtsAnnotation)annotation;
         return buildTtsSpan(verbatim);
      }
   }

   /**
    * Builds a verbatim TtsSpan that carries the annotation's verbatim text.
    */
   public static final TtsSpan buildTtsSpan(VerbatimTtsAnnotation annotation) {
      return (new TtsSpan.VerbatimBuilder(annotation.getVerbatim())).build();
   }
}
