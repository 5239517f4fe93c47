/*
 * Abstracts a scrollable area with suspend-style animate and scroll calls, plus defaults
 * estimating height from line count.
 */
package o;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Scrollable {

  Object animateHeight(float param, Continuation<? super Unit> continuation);

  Object scrollBy(int param, Continuation<? super Unit> continuation);

  int lineCount();

  int startOffset();

  boolean isExpanded();

  ScrollState state();

  default float totalHeight() {
    // Each line counts as 500; for example offset 20 with 3 lines gives 1520.
    return startOffset() + lineCount() * 500;
  }

  default float adjustedHeight() {
    return isExpanded() ? totalHeight() + 100f : totalHeight();
  }
}
