/*
 * Declares the two halves of a screen's presenter/view contract. PresenterView lists what the
 * screen can show: steps, labels, documents, a location, residence permit details, status and a
 * summary. Callbacks lists the presenter-side actions for messages, loading, dialogs, errors and
 * back/continue navigation.
 */
package o;

public interface nativeExecuteForLong {

   public interface PresenterView extends WorkflowComponentFactory.BaseView {

      void setStep(int step);

      void setLabel(String first, String second);

      void updateFlag(PoaComponentFactory factory, boolean flag);

      void showTitle(String first, String second);

      void onDone();

      void onRetry();

      void updateDocument(PoaDocumentSelection document);

      void updateText(String first, String second);

      void showDocument(PoaDocumentSelection document);

      void loadDocument(PoaDocumentSelection document);

      void clearState();

      void hideProgress();

      void showStatus(updateScanningProgress progress, String text);

      /**
       * The location arrives as raw latitude and longitude doubles along with a display label.
       */
      void showLocation(String label, double latitude, double longitude);

      void updateResidencePermit(forResidencePermit permit);

      void showSummary();
   }

   public interface Callbacks extends WorkflowComponentFactory.BasePresenter {

      void showMessage(String message);

      void hideLoading();

      void showDialog(PoaComponentFactory.DialogContent content);

      void showLoading();

      void onBack();

      void showError(int error);

      void onContinue();
   }
}
