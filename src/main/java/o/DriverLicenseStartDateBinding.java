/*
 * Binds a ConstraintLayout root to typed references for its date-input children: an icon, error,
 * info and hint labels, the edit text, separators and a show-password control. bind looks each
 * child up by ID in a fixed order and returns a binding only if every one is found. Otherwise it
 * throws NullPointerException naming the resource of the first absent ID. The root is stored
 * twice, as rootLayout and constraintLayout, and getRoot returns it.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class DriverLicenseStartDateBinding implements RootBinding {

  /**
   * Same object as constraintLayout; both come from the cast root view.
   */
  private final ConstraintLayout rootLayout;
  public final ImageView dueDateImg;
  public final ConstraintLayout constraintLayout;
  public final LabelView errorView;
  public final ImageView focusSeparator;
  public final LabelView infoView;
  public final LabelView inlineHint;
  public final EditText inputView;
  public final ImageView separator;
  public final ShowPasswordView showPassword;
  public final LabelView topHintView;

  private DriverLicenseStartDateBinding(ConstraintLayout rootLayout, ImageView dueDateImg, ConstraintLayout constraintLayout, LabelView errorView, ImageView focusSeparator, LabelView infoView, LabelView inlineHint, EditText inputView, ImageView separator, ShowPasswordView showPassword, LabelView topHintView) {
    this.rootLayout = rootLayout;
    this.dueDateImg = dueDateImg;
    this.constraintLayout = constraintLayout;
    this.errorView = errorView;
    this.focusSeparator = focusSeparator;
    this.infoView = infoView;
    this.inlineHint = inlineHint;
    this.inputView = inputView;
    this.separator = separator;
    this.showPassword = showPassword;
    this.topHintView = topHintView;
  }

  /**
   * Requires rootView to be a ConstraintLayout. The cast happens once dueDateImg is found, so a
   * different root type fails with ClassCastException rather than with the missing-view message.
   */
  public static DriverLicenseStartDateBinding bind(View rootView) {
    int missingId;
    label87: {
      // Preset so the inlineHint branch can break without setting it. Each later lookup assigns
      // its own ID just before it runs, and the earlier ones set theirs after failing.
      missingId = R.id.inlineHint;
      ImageView dueDateImg = (ImageView) ViewLookup.findChildViewById(rootView, R.id.dueDateImg);
      if (dueDateImg != null) {
        ConstraintLayout layout = (ConstraintLayout)rootView;
        LabelView errorView = (LabelView)ViewLookup.findChildViewById(rootView, R.id.errorView);
        if (errorView != null) {
          ImageView focusSeparator = (ImageView)ViewLookup.findChildViewById(rootView, R.id.focusSeparator);
          if (focusSeparator != null) {
            LabelView infoView = (LabelView)ViewLookup.findChildViewById(rootView, R.id.infoView);
            if (infoView != null) {
              LabelView inlineHint = (LabelView)ViewLookup.findChildViewById(rootView, R.id.inlineHint);
              if (inlineHint != null) {
                missingId = R.id.inputView;
                EditText inputView = (EditText)ViewLookup.findChildViewById(rootView, R.id.inputView);
                if (inputView != null) {
                  missingId = R.id.separator;
                  ImageView separator = (ImageView)ViewLookup.findChildViewById(rootView, R.id.separator);
                  if (separator != null) {
                    missingId = R.id.showPassword;
                    ShowPasswordView showPassword = (ShowPasswordView)ViewLookup.findChildViewById(rootView, R.id.showPassword);
                    if (showPassword != null) {
                      missingId = R.id.topHintView;
                      LabelView topHintView = (LabelView)ViewLookup.findChildViewById(rootView, R.id.topHintView);
                      if (topHintView != null) {
                        return new DriverLicenseStartDateBinding(layout, dueDateImg, layout, errorView, focusSeparator, infoView, inlineHint, inputView, separator, showPassword, topHintView);
                      }
                      break label87;
                    }
                  }
                  // Reached when separator or showPassword is absent, with missingId already
                  // holding whichever was looked up last. For example, if separator is found but
                  // showPassword is absent, missingId is showPassword.
                  break label87;
                }
                break label87;
              }
              break label87;
            }
            missingId = R.id.infoView;
            break label87;
          }

          missingId = R.id.focusSeparator;
          break label87;
        }

        missingId = R.id.errorView;
        break label87;
      }

      missingId = R.id.dueDateImg;
    }

    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which child is absent.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public ConstraintLayout getRootLayout() {
    return this.rootLayout;
  }

  @Override
  public View getRoot() {
    return this.getRootLayout();
  }
}
