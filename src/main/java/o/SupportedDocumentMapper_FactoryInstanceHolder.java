/*
 * Runs a deferred start on a supported-document factory. The host goes to DelayedRunnable, and
 * write then initializes the factory, writes a start message through the issue-date source and
 * calls the view model's startDelayed, in that order.
 */
package o;

import com.onfido.android.sdk.capture.document.supported.data.SupportedDocumentMapper_Factory;

final class SupportedDocumentMapper_FactoryInstanceHolder extends DelayedRunnable {
   final SupportedDocumentMapper_Factory factory;

   SupportedDocumentMapper_FactoryInstanceHolder(SupportedDocumentMapper_Factory factory, RunnableHost host) {
      super(host);
      this.factory = factory;
   }

   @Override
   public final void write() {
      this.factory.initialize();
      this.factory.dateSource.getIssueDateSource().invoke().write("Starting upload from DelayedRunnable");
      this.factory.viewModel.startDelayed();
   }
}
