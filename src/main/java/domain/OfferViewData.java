/*
 * Mutable view data for the offer screen holding a documents module, an enabled flag, a title and
 * a subtitle. Each field can be set at construction or later through its setter, and each getter
 * returns the field exactly as stored.
 */
package domain;

public final class OfferViewData {
   private InvestmentDocuments investmentDocumentsModule = null;
   private Boolean enabled = null;
   private String title;
   private String subtitle;

   // Creates an instance with default values.
   public OfferViewData(byte marker) {
      // A default instance holds null for the documents module, the enabled flag and the subtitle.
      // The title alone gets an empty string instead of null, so getTitle on a new instance
      // returns a non-null value while getSubtitle returns null.
      this(null, null, "", null);
   }

   public OfferViewData(InvestmentDocuments investmentDocumentsModule, Boolean enabled, String title, String subtitle) {
      this.investmentDocumentsModule = investmentDocumentsModule;
      this.enabled = enabled;
      this.title = title;
      this.subtitle = subtitle;
   }

   public final void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public final void setInvestmentDocumentsModule(InvestmentDocuments investmentDocumentsModule) {
      this.investmentDocumentsModule = investmentDocumentsModule;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   /**
    * Returns the boxed flag unchanged, so a default instance gives null rather than false, and
    * callers that unbox it must check for null first.
    */
   public final Boolean isEnabled() {
      return this.enabled;
   }

   public final InvestmentDocuments getInvestmentDocumentsModule() {
      return this.investmentDocumentsModule;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public OfferViewData() {
      this((byte) 0);
   }
}
