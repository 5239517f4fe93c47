/*
 * Loads drawables via the inherited loader and reports each non-null result, with its id, to the
 * shared drawable manager.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

final class ContextAwareResources extends ResourcesWrapper {
   private WeakReference<Context> contextRef;

   ContextAwareResources(Context context) {
      this.contextRef = new WeakReference<>(context);
   }

   @Override
   public Drawable getDrawable(int id) throws Resources.NotFoundException {
      Drawable drawable = loadDrawable(id);
      // The context is held weakly; once collected, drawables still return but go unreported.
      Context context = this.contextRef.get();
      if (drawable != null && context != null) {
         DrawableManager.get().onDrawableLoaded(context, id, drawable);
      }

      return drawable;
   }
}
