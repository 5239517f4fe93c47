/*
 * Base data source whose content is set up at most once through initialize, with InitTracker
 * notified on creation and after setup; subclasses call checkInitialized to refuse work before
 * that.
 */
package app;

abstract class InitializableSource extends AllDocumentsDataSource {
   private boolean initialized;

   InitializableSource(SourceConfig config) {
      super(config);
      InitTracker.onCreate();
   }

   public final void initialize() {
      // The flag is set only after initializeContent returns, so if it throws, a later call can
      // try again; its boolean result is not used.
      if(!this.initialized) {
         this.initializeContent();
         InitTracker.onInitialized();
         this.initialized = true;
      } else {
         throw new IllegalStateException("Can't initialize twice");
      }
   }

   protected final void checkInitialized() {
      if(!this.isInitialized()) {
         throw new IllegalStateException("Not initialized");
      }
   }

   final boolean isInitialized() {
      return this.initialized;
   }

   protected abstract boolean initializeContent();
}
