package o;

import android.text.style.TtsSpan;

import kotlin.NoWhenBranchMatchedException;

public final class RecyclerViewRecycler {
   public static final TtsSpan toTtsSpan(SpeechAnnotation annotation) {
      // Only verbatim annotations are handled; any other type throws NoWhenBranchMatchedException.
      if(!(annotation instanceof VerbatimSpeechAnnotation)) {
         throw new NoWhenBranchMatchedException();
      } else {
         VerbatimSpeechAnnotation verbatim = (VerbatimSpeechAnnotation)annotation;
         return buildTtsSpan(verbatim);
      }
   }

   public static final TtsSpan buildTtsSpan(VerbatimSpeechAnnotation annotation) {
      return (new TtsSpan.VerbatimBuilder(annotation.getVerbatim())).build();
   }
}
