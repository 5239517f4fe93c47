/*
 * Wraps a form view hierarchy in typed references to its child views. The static bind method
 * searches the given root for each required id, and only when all of them resolve does it call the
 * private constructor, which stores them in final fields. A failed search instead throws a
 * NullPointerException naming the missing id. The root itself, cast to ConstraintLayout, is kept
 * twice: as the private rootView returned by getRoot and getRootLayout, and as the public
 * constraintRoot.
 */
package o;

import domain.FormField;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ro.fenbeto.pay.R;

/**
 * Instances exist only through bind, because the constructor is private, and every field is final,
 * so the references never change after binding.
 */
public final class PersonFormBinding implements RootViewBinding {
  public final ActionButton addPersonsBtn;

  public final BackgroundButton btnBackgroundView;

  public final FormField ci;

  public final FormField cnp;

  public final FormField companyCui;

  public final FormField companyName;

  public final ActionButton deletePersonBtn;

  public final FormField firstName;

  public final ImageView imageOption1;

  public final ImageView imageOption2;

  public final FormField lastName;

  public final FormField licenseStartDate;

  public final SwitchField licenseSwitch;

  public final LabelView orLabel;

  /**
   * Same object as constraintRoot; kept private and reached through getRootLayout or getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the bound view itself into this field.
   */
  public final ConstraintLayout constraintRoot;

  public final ConstraintLayout personTypeView;

  /**
   * Typed as plain View, like pjView and the two scan dividers, so bind accepts any view class
   * under these ids without a cast.
   */
  public final View pfView;

  public final FormField phoneNumber;

  public final View pjView;

  public final ActionButton scanBtn;

  public final Group scanGroup;

  public final LabelView scanLabel;

  public final View scanLeftDivider;

  public final View scanRightDivider;

  public final ScrollView scrollView;

  public final LabelView textOption1;

  public final LabelView textOption2;

  /**
   * Arguments are positional and many share a type, such as the eight FormField ones, so swapping
   * two of them still compiles but wires the wrong view into a field.
   */
  private PersonFormBinding(ConstraintLayout rootView, ActionButton addPersonsBtn, BackgroundButton btnBackgroundView, FormField ci, FormField cnp, FormField companyCui, FormField companyName, ActionButton deletePersonBtn, FormField firstName, ImageView imageOption1, ImageView imageOption2, FormField lastName, FormField licenseStartDate, SwitchField licenseSwitch, LabelView orLabel, ConstraintLayout constraintRoot, ConstraintLayout personTypeView, View pfView, FormField phoneNumber, View pjView, ActionButton scanBtn, Group scanGroup, LabelView scanLabel, View scanLeftDivider, View scanRightDivider, ScrollView scrollView, LabelView textOption1, LabelView textOption2) {
    this.rootView = rootView;
    this.addPersonsBtn = addPersonsBtn;
    this.btnBackgroundView = btnBackgroundView;
    this.ci = ci;
    this.cnp = cnp;
    this.companyCui = companyCui;
    this.companyName = companyName;
    this.deletePersonBtn = deletePersonBtn;
    this.firstName = firstName;
    this.imageOption1 = imageOption1;
    this.imageOption2 = imageOption2;
    this.lastName = lastName;
    this.licenseStartDate = licenseStartDate;
    this.licenseSwitch = licenseSwitch;
    this.orLabel = orLabel;
    this.constraintRoot = constraintRoot;
    this.personTypeView = personTypeView;
    this.pfView = pfView;
    this.phoneNumber = phoneNumber;
    this.pjView = pjView;
    this.scanBtn = scanBtn;
    this.scanGroup = scanGroup;
    this.scanLabel = scanLabel;
    this.scanLeftDivider = scanLeftDivider;
    this.scanRightDivider = scanRightDivider;
    this.scrollView = scrollView;
    this.textOption1 = textOption1;
    this.textOption2 = textOption2;
  }

  // Looks up every child view; the id of the first missing one ends up in the exception.
  public static PersonFormBinding bind(View view) {
    // id is updated before each of the 26 lookups, so when a lookup yields null and the nested ifs
    // fall through, it still holds the failing id for the message below; for example, if scanBtn
    // is absent the chain stops with id equal to R.id.scanBtn.
    int id = R.id.addPersonsBtn;
    // Lookups run in alphabetical order of id name, so if both deletePersonBtn and scanBtn are
    // missing only deletePersonBtn is reported. A view that exists under an id but has another
    // class fails the cast with a ClassCastException instead of reaching the missing-view message.
    ActionButton addPersonsBtn = (ActionButton)ChildViews.findById(view, R.id.addPersonsBtn);
    // Each non-null check guards the next lookup, so later views are never searched once one is
    // missing.
    if (addPersonsBtn != null) {
      id = R.id.btnBackgroundView;
      BackgroundButton btnBackgroundView = (BackgroundButton)ChildViews.findById(view, R.id.btnBackgroundView);
      if (btnBackgroundView != null) {
        id = R.id.ci;
        FormField ci = (FormField)ChildViews.findById(view, R.id.ci);
        if (ci != null) {
          id = R.id.cnp;
          FormField cnp = (FormField)ChildViews.findById(view, R.id.cnp);
          if (cnp != null) {
            id = R.id.companyCui;
            FormField companyCui = (FormField)ChildViews.findById(view, R.id.companyCui);
            if (companyCui != null) {
              id = R.id.companyName;
              FormField companyName = (FormField)ChildViews.findById(view, R.id.companyName);
              if (companyName != null) {
                id = R.id.deletePersonBtn;
                ActionButton deletePersonBtn = (ActionButton)ChildViews.findById(view, R.id.deletePersonBtn);
                if (deletePersonBtn != null) {
                  id = R.id.firstName;
                  FormField firstName = (FormField)ChildViews.findById(view, R.id.firstName);
                  if (firstName != null) {
                    id = R.id.imageOption1;
                    ImageView imageOption1 = (ImageView)ChildViews.findById(view, R.id.imageOption1);
                    if (imageOption1 != null) {
                      id = R.id.imageOption2;
                      ImageView imageOption2 = (ImageView)ChildViews.findById(view, R.id.imageOption2);
                      if (imageOption2 != null) {
                        id = R.id.lastName;
                        FormField lastName = (FormField)ChildViews.findById(view, R.id.lastName);
                        if (lastName != null) {
                          id = R.id.licenseStartDate;
                          FormField licenseStartDate = (FormField)ChildViews.findById(view, R.id.licenseStartDate);
                          if (licenseStartDate != null) {
                            id = R.id.licenseSwitch;
                            SwitchField licenseSwitch = (SwitchField)ChildViews.findById(view, R.id.licenseSwitch);
                            if (licenseSwitch != null) {
                              id = R.id.orLabel;
                              LabelView orLabel = (LabelView)ChildViews.findById(view, R.id.orLabel);
                              if (orLabel != null) {
                                // The root is cast without a null or type check and without
                                // updating id; a root that is not a ConstraintLayout throws
                                // ClassCastException here, after the first 14 lookups have
                                // succeeded.
                                ConstraintLayout constraintRoot = (ConstraintLayout)view;
                                id = R.id.personTypeView;
                                // Unlike constraintRoot, this is a descendant looked up by id and
                                // cast to ConstraintLayout, so either a null result or a wrong
                                // type can stop binding here.
                                ConstraintLayout personTypeView = (ConstraintLayout)ChildViews.findById(view, R.id.personTypeView);
                                if (personTypeView != null) {
                                  id = R.id.pfView;
                                  View pfView = ChildViews.findById(view, R.id.pfView);
                                  if (pfView != null) {
                                    id = R.id.phoneNumber;
                                    FormField phoneNumber = (FormField)ChildViews.findById(view, R.id.phoneNumber);
                                    if (phoneNumber != null) {
                                      id = R.id.pjView;
                                      View pjView = ChildViews.findById(view, R.id.pjView);
                                      if (pjView != null) {
                                        id = R.id.scanBtn;
                                        ActionButton scanBtn = (ActionButton)ChildViews.findById(view, R.id.scanBtn);
                                        if (scanBtn != null) {
                                          id = R.id.scanGroup;
                                          Group scanGroup = (Group)ChildViews.findById(view, R.id.scanGroup);
                                          if (scanGroup != null) {
                                            id = R.id.scanLabel;
                                            LabelView scanLabel = (LabelView)ChildViews.findById(view, R.id.scanLabel);
                                            if (scanLabel != null) {
                                              id = R.id.scanLeftDivider;
                                              View scanLeftDivider = ChildViews.findById(view, R.id.scanLeftDivider);
                                              if (scanLeftDivider != null) {
                                                id = R.id.scanRightDivider;
                                                View scanRightDivider = ChildViews.findById(view, R.id.scanRightDivider);
                                                if (scanRightDivider != null) {
                                                  id = R.id.scrollView;
                                                  ScrollView scrollView = (ScrollView)ChildViews.findById(view, R.id.scrollView);
                                                  if (scrollView != null) {
                                                    id = R.id.textOption1;
                                                    LabelView textOption1 = (LabelView)ChildViews.findById(view, R.id.textOption1);
                                                    if (textOption1 != null) {
                                                      id = R.id.textOption2;
                                                      LabelView textOption2 = (LabelView)ChildViews.findById(view, R.id.textOption2);
                                                      // Reaching the constructor requires this last check
                                                      // to pass, since every earlier branch only nests
                                                      // deeper; constraintRoot is passed twice, filling
                                                      // both rootView and constraintRoot.
                                                      if (textOption2 != null)
                                                        return new PersonFormBinding(constraintRoot, addPersonsBtn, btnBackgroundView, ci, cnp, companyCui, companyName, deletePersonBtn, firstName, imageOption1, imageOption2, lastName, licenseStartDate, licenseSwitch, orLabel, constraintRoot, personTypeView, pfView, phoneNumber, pjView, scanBtn, scanGroup, scanLabel, scanLeftDivider, scanRightDivider, scrollView, textOption1, textOption2); 
                                                    } 
                                                  } 
                                                } 
                                              } 
                                            } 
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Control reaches here only when some lookup returned null, because the single return sits in
    // the innermost branch.
    String resourceName = view.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, for example "Missing
    // required view with ID: ro.fenbeto.pay:id/scanBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Satisfies RootViewBinding by delegating, so getRoot and getRootLayout always return the same
   * ConstraintLayout.
   */
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed accessor for callers that need ConstraintLayout methods without casting the result of
   * getRoot.
   */
  public ConstraintLayout getRootLayout() {
    return this.rootView;
  }
}
