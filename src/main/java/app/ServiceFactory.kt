/*
 * Supplies a DefaultContextService typed as ContextService, callable statically from Java.
 */
package app

import android.content.Context

public object ServiceFactory {
   @JvmStatic
   public fun create(context: Context): ContextService {
      return DefaultContextService(context) as ContextService;
   }
}
