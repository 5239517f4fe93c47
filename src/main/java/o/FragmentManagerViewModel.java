/*
 * Delegates its coroutine context to a held scope and reports whether a text input session is held
 * in an atomic reference. It opens an input connection through that session when one exists.
 */
package o;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentManagerViewModel implements FragmentReuseViolation, kotlinx.coroutines.CoroutineScope {

   private kotlinx.coroutines.CoroutineScope scope;
   private AtomicReference<TextInputSession> modelsRef;

   public final boolean hasModels() {
      return AtomicRefs.current(this.modelsRef)
         != null;
   }

   @Override
   public kotlin.coroutines.CoroutineContext getCoroutineContext() {
      return this.scope.getCoroutineContext();
   }

   public final InputConnection createInputConnection(EditorInfo outAttrs) {
      // Reading the reference once means the null check and the call use the same session even if
      // the reference changes meanwhile; without a session the result is null.
      TextInputSession models = (TextInputSession) AtomicRefs.current(this.modelsRef);
      return models != null
         ? models.openInputConnection()
         : null;
   }
}
