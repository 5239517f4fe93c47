/*
 * Binds a personal-data review card to four variables: a PersonalDataModel, an enabled flag, a
 * subtitle and a highlighted flag. Each setter stores its value, sets its own dirty bit (0x1, 0x2,
 * 0x4 or 0x8) and requests a rebind. invalidateAll sets 0x10, a full refresh. executeBindings
 * snapshots and clears the mask, derives values such as birth-place visibility, the card margin
 * and the highlighted-button visibility, then applies each group only when one of the bits it
 * depends on is set. The shadow drawables are loaded only on a full refresh.
 */
package o;

import shared.DrawableLoader;
import android.text.TextUtils;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.dependencies;
import o.onSaveInstanceState;
import ro.fenbeto.commons.ui.model.PersonalDataModel;
import ro.fenbeto.pay.R;

public final class PostCaptureDocumentValidationsManager_Factory
    extends RealTimeDocLivenessValidationManager {
  /**
   * Views with these ids go to slots 18 to 35 of the component array. The separators, the
   * guidelines and the label views passed to the superclass come from here.
   */
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.startMargin, 18);
    viewIdMap.put(R.id.endMargin, 19);
    viewIdMap.put(R.id.cnpTv, 20);
    viewIdMap.put(R.id.cnpSeparator, 21);
    viewIdMap.put(R.id.seriesTv, 22);
    viewIdMap.put(R.id.separatorTwo, 23);
    viewIdMap.put(R.id.numberTv, 24);
    viewIdMap.put(R.id.separatorThree, 25);
    viewIdMap.put(R.id.nameTv, 26);
    viewIdMap.put(R.id.separatorFour, 27);
    viewIdMap.put(R.id.firstNameTv, 28);
    viewIdMap.put(R.id.separatorFive, 29);
    viewIdMap.put(R.id.separatorSeven, 30);
    viewIdMap.put(R.id.homeTv, 31);
    viewIdMap.put(R.id.issuerTv, 32);
    viewIdMap.put(R.id.issuedDateTv, 33);
    viewIdMap.put(R.id.expiryDateTv, 34);
    viewIdMap.put(R.id.lowerSeparator, 35);}

  private final ConstraintLayout rootLayout;

  /**
   * Slot 2 holds the ShadowLayout. Its shadow drawables are set only in the full-refresh branch of
   * executeBindings.
   */
  private final ShadowLayout shadowView;

  public PostCaptureDocumentValidationsManager_Factory(CreateNewDocumentsManager_Factory bindings, View root) {
    // The array has 36 slots. Slot 0 is the root, slots 1 to 17 hold the bound views, and slots 18
    // to 35 hold the views found through viewIdMap.
    this(bindings, root, (mapBindings(bindings, root, 36, null, viewIdMap)));
  }

  private PostCaptureDocumentValidationsManager_Factory(CreateNewDocumentsManager_Factory bindings, View root, Object[] bindingComponents) {
    // The casts must follow the superclass constructor's parameter order exactly. For example,
    // slot 17 is the ProgressBar and slots 15 and 16 are the two Buttons.
    super(bindings, root, (TextView) bindingComponents[8], (TextView) bindingComponents[9], (View) bindingComponents[21], (TextView) bindingComponents[20], (TextView) bindingComponents[3], (Button) bindingComponents[15], (Guideline) bindingComponents[19], (TextView) bindingComponents[34], (TextView) bindingComponents[14], (TextView) bindingComponents[28], (TextView) bindingComponents[7], (TextView) bindingComponents[31], (TextView) bindingComponents[11], (TextView) bindingComponents[33], (TextView) bindingComponents[13], (TextView) bindingComponents[32], (TextView) bindingComponents[12], (View) bindingComponents[35], (TextView) bindingComponents[26], (TextView) bindingComponents[6], (TextView) bindingComponents[24], (TextView) bindingComponents[5], (TextView) bindingComponents[1], (ProgressBar) bindingComponents[17], (View) bindingComponents[10], (View) bindingComponents[29], (View) bindingComponents[27], (View) bindingComponents[30], (View) bindingComponents[25], (View) bindingComponents[23], (TextView) bindingComponents[22], (TextView) bindingComponents[4], (Guideline) bindingComponents[18], (Button) bindingComponents[16]);
    this.birthPlaceLabel.setTag(null);
    this.birthPlaceValue.setTag(null);
    this.cnpValue.setTag(null);
    this.highlightedButton.setTag(null);
    this.expiryDateValue.setTag(null);
    this.firstNameValue.setTag(null);
    this.homeValue.setTag(null);
    this.issueDateValue.setTag(null);
    this.issuerValue.setTag(null);
    this.rootLayout = (ConstraintLayout) bindingComponents[0];
    this.rootLayout.setTag(null);
    this.shadowView = (ShadowLayout) bindingComponents[2];
    this.shadowView.setTag(null);
    this.lastNameValue.setTag(null);
    this.numberValue.setTag(null);
    this.subtitleText.setTag(null);
    this.progressBar.setTag(null);
    this.birthPlaceSeparator.setTag(null);
    this.seriesValue.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    // Called last so the first pass carries the 0x10 bit and fills every group of views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment is enough because 0x10 is part of every mask tested in executeBindings (0x11,
      // 0x12, 0x1a, 0x10 and 0x14).
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setPersonalData(PersonalDataModel personalData) {
    this.personalData = personalData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Each setter notifies observers with its own property id after setting its bit under the
    // lock.
    notifyPropertyChanged(444);
    super.requestRebind();
  }
  @Override
  public void setEnabled(boolean enabled) {
    // Setting enabled marks bit 0x2, which drives the progress bar, the card dimming and, through
    // mask 0x1a, the highlighted button.
    this.enabled = enabled;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(303);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(568);
    super.requestRebind();
  }
  @Override
  public void setHighlighted(boolean highlighted) {
    // Setting highlighted marks bit 0x8, which only the 0x1a group reads.
    this.highlighted = highlighted;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(269);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so values set while binding is running cause another
      // pass instead of being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PersonalDataModel personalData = this.personalData;
    boolean enabled = this.enabled;
    java.lang.String subtitle = this.subtitle;
    boolean highlighted = this.highlighted;
    java.lang.String personalDataGetResidence = null;
    boolean personalDataIsValid = false;
    java.lang.String personalDataGetNumber = null;
    java.lang.String personalDataGetCnp = null;
    java.lang.String personalDataGetIssueDate = null;
    java.lang.String personalDataGetIssuer = null;
    java.lang.String personalDataGetBirthPlace = null;
    java.lang.String personalDataGetSeries = null;
    java.lang.String personalDataGetFirstName = null;
    java.lang.String personalDataGetExpiryDate = null;
    java.lang.String personalDataGetLastName = null;
    boolean personalDataBirthPlaceIsEmpty1 = false;
    boolean hasBirthPlace = false;
    float cardMargin = 0f;
    boolean disabled = false;
    boolean highlightedAndDisabled = false;

    // Personal-data values are recomputed only when the model changed (0x1) or on a full refresh
    // (0x10).
    if ((dirtyFlags & 0x11L) != 0) {


        // With a null model every string stays null and validity stays false. The card then gets
        // the invalid margin and the birth-place rows are hidden.
        if (personalData != null) {
            // read personalData.residence
            personalDataGetResidence = personalData.getResidence();
            // read personalData.number
            personalDataGetNumber = personalData.getNumber();
            // read personalData.cnp
            personalDataGetCnp = personalData.getCnp();
            // read personalData.issueDate
            personalDataGetIssueDate = personalData.getIssueDate();
            // read personalData.issuer
            personalDataGetIssuer = personalData.getIssuer();
            // read personalData.birthPlace
            personalDataGetBirthPlace = personalData.getBirthPlace();
            // read personalData.valid
            personalDataIsValid = personalData.isValid();
            // read personalData.series
            personalDataGetSeries = personalData.getSeries();
            // read personalData.firstName
            personalDataGetFirstName = personalData.getFirstName();
            // read personalData.expiryDate
            personalDataGetExpiryDate = personalData.getExpiryDate();
            // read personalData.lastName
            personalDataGetLastName = personalData.getLastName();
        }
      if ((dirtyFlags & 0x11L) != 0) {
          if(personalDataIsValid) {
              dirtyFlags |= 0x40L;
          } else {
              dirtyFlags |= 0x20L;
          }
      }
      // read TextUtils.isEmpty(personalData.birthPlace)
        personalDataBirthPlaceIsEmpty1 = android.text.TextUtils.isEmpty(personalDataGetBirthPlace);

// The margin is a dimension read from the card's resources. Its value is chosen only by
// personalData.isValid().
if (personalDataIsValid) {
    cardMargin = cardView.getResources().getDimension(R.dimen.personal_data_valid_card_margin);
} else {
    cardMargin = cardView.getResources().getDimension(R.dimen.personal_data_invalid_card_margin);
}
        hasBirthPlace = !personalDataBirthPlaceIsEmpty1;
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // read !enabled
        disabled = !enabled;
    }
    // A change to enabled (0x2), to highlighted (0x8) or a full refresh (0x10) re-evaluates the
    // highlighted-button logic. The highlighted branch sets bit 0x100 for the check below.
    if ((dirtyFlags & 0x1aL) != 0) {
        if((dirtyFlags & 0x1aL) != 0) {
            if(highlighted) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
    }
    // If only highlighted changed, the 0x12 block above left disabled false. This recomputes it
    // from enabled whenever highlighted is true, so the result below is never stale.
    if ((dirtyFlags & 0x100L) != 0) {
        // read !enabled
        disabled = !enabled;
    }
    // Examples: highlighted=true and enabled=false gives true, so the button is shown.
    // highlighted=true and enabled=true gives false. highlighted=false always gives false.
    if ((dirtyFlags & 0x1aL) != 0) {
        // read highlighted ? !enabled : false
        highlightedAndDisabled = highlighted ? disabled : false;
    }

    // Applies the model's values under the same 0x11 condition that computed them, so the null
    // defaults are never written on unrelated changes.
    if ((dirtyFlags & 0x11L) != 0) {
        ViewBindingAdapters.setVisible(birthPlaceLabel, hasBirthPlace);
        ViewBindingAdapters.setVisible(birthPlaceValue, hasBirthPlace);
        dependencies.adR_(birthPlaceValue, personalDataGetBirthPlace);
        dependencies.adR_(cnpValue, personalDataGetCnp);
        dependencies.adR_(expiryDateValue, personalDataGetExpiryDate);
        dependencies.adR_(firstNameValue, personalDataGetFirstName);
        dependencies.adR_(homeValue, personalDataGetResidence);
        dependencies.adR_(issueDateValue, personalDataGetIssueDate);
        dependencies.adR_(issuerValue, personalDataGetIssuer);
        dependencies.adR_(lastNameValue, personalDataGetLastName);
        dependencies.adR_(numberValue, personalDataGetNumber);
        ViewBindingAdapters.setVisible(birthPlaceSeparator, hasBirthPlace);
        dependencies.adR_(seriesValue, personalDataGetSeries);
        // The card receives the margin chosen by validity, with 0.0F as the second value.
        MarginBindingAdapters.setMargins(cardView, cardMargin, 0.0F);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        ViewBindingAdapters.setVisible(highlightedButton, highlightedAndDisabled);
    }
    // The shadow drawables are fixed, so they are loaded only on a full refresh. No setter sets
    // 0x10.
    if ((dirtyFlags & 0x10L) != 0) {
        shadowView.setShadowBottom(DrawableLoader.loadDrawable(shadowView.getContext(), R.drawable.shadow_bottom_to_up));
        shadowView.setShadowTop(DrawableLoader.loadDrawable(shadowView.getContext(), R.drawable.shadow_top_to_bottom));
    }
    // The subtitle is rebound only when it was set (0x4) or on a full refresh.
    if ((dirtyFlags & 0x14L) != 0) {
        dependencies.adR_(subtitleText, subtitle);
    }
    // The progress bar is visible while enabled, and the card is dimmed while disabled. Both come
    // from the same flag, so they always change together.
    if ((dirtyFlags & 0x12L) != 0) {
        ViewBindingAdapters.setVisible(progressBar, enabled);
        ViewBindingAdapters.setDimmed(cardView, disabled);
    }
  }

  // dirty flag
  private long dirtyFlags = -1L;
}
