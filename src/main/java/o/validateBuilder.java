/*
 * Checkbox listener that passes each checked-state change to
 * InsuranceTermsFooter.onTermsCheckedChanged, together with the footer it was built with.
 */
package o;

import android.widget.CompoundButton;

public final class validateBuilder implements CompoundButton.OnCheckedChangeListener {
   public final InsuranceTermsFooter footer;

   public validateBuilder(InsuranceTermsFooter footer) {
      this.footer = footer;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      InsuranceTermsFooter.onTermsCheckedChanged(this.footer, isChecked);
   }
}
