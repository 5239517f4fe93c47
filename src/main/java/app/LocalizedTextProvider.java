/*
 * Abstract source of localized text for field values, reached through a lazily initialized holder.
 * Calling getInstance triggers Holder's class initialization, which runs initialize exactly once.
 */
package app;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LocalizedTextProvider {
   private static final AtomicReference<LocalizedTextProvider> providerRef = new AtomicReference<>();

   static LocalizedTextProvider getInstance() {
      return Holder.instance;
   }

   public abstract String getText(TextField field, long value, TextStyle style, Locale locale);

   public abstract Iterator<Map.Entry<String, Long>> getTextIterator(TextField field, TextStyle style, Locale locale);

   // Installs the default provider on first access.
   static final class Holder {
      static final LocalizedTextProvider instance = initialize();

      static LocalizedTextProvider initialize() {
         // compareAndSet keeps any provider already placed in the reference, and the new default
         // is discarded in that case; the return value is read back from the reference rather than
         // taken from the default.
         LocalizedTextProvider.providerRef.compareAndSet(null, new DefaultTextProvider());
         return LocalizedTextProvider.providerRef.get();
      }
   }
}
