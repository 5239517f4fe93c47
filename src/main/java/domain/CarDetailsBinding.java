/*
 * Holds typed references to the children of one car-details layout, so a caller can reach each
 * view without looking it up again. Instances come only from the static bind method, because the
 * constructor is private. bind resolves 36 children of the given root by their R.id values, in a
 * fixed order, through getPendingIntent.read. If all are found, it passes them and the root to the
 * constructor. If any lookup returns null, it throws a NullPointerException that names the first
 * id that failed.
 */
package domain;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import o.getPendingIntent;
import o.tryDelegateConstrainedWorkSpec;
import ro.fenbeto.pay.R;

/**
 * Implements tryDelegateConstrainedWorkSpec only through getRoot, which hands back the root passed
 * to bind. Every field is final and assigned exactly once in the constructor, so a binding never
 * points at a different view after creation.
 */
public final class CarDetailsBinding implements tryDelegateConstrainedWorkSpec {
  /**
   * Private root kept for getRoot. It is the same object as the public layout field, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValueTextView address;

  /**
   * The many SectionView fields are set up the same way as the value views. Each one comes from
   * its own id lookup in bind and is never null once a binding exists.
   */
  @NonNull
  public final SectionView brandSection;

  @NonNull
  public final ButtonBackgroundView btnBackgroundView;

  @NonNull
  public final OptionValueView carBrand;

  @NonNull
  public final OptionValueView carCategory;

  @NonNull
  public final ValueTextView carCiv;

  @NonNull
  public final ValueTextView carColor;

  @NonNull
  public final ValueTextView carDestination;

  @NonNull
  public final ValueTextView carEngineCapacity;

  @NonNull
  public final ValueTextView carEnginePower;

  @NonNull
  public final ValueTextView carFuelType;

  @NonNull
  public final OptionValueView carLeasing;

  @NonNull
  public final ValueTextView carManufacturingYear;

  @NonNull
  public final ValueTextView carMaximumMass;

  @NonNull
  public final OptionValueView carModel;

  @NonNull
  public final ValueTextView carRegistrationNumber;

  @NonNull
  public final SectionView carRegistrationNumberSection;

  @NonNull
  public final ValueTextView carSeatsNumber;

  @NonNull
  public final ValueTextView carVin;

  @NonNull
  public final SectionView categorySection;

  @NonNull
  public final SectionView civSection;

  @NonNull
  public final SectionView colorSection;

  /**
   * Like every other public view field, this is non-null only because bind refuses to build a
   * binding when any lookup comes back null.
   */
  @NonNull
  public final ConfirmCheckBox confirmationCheckBox;

  @NonNull
  public final ActionButton continueBtn;

  @NonNull
  public final SectionView engineCapacitySection;

  @NonNull
  public final SectionView enginePowerSection;

  @NonNull
  public final ValueTextView expirationDate;

  @NonNull
  public final OptionCheckBox leasingCB;

  @NonNull
  public final SectionView leasingSection;

  /**
   * Not found by id. bind fills it by casting the root view itself, so layout == getRoot() for
   * every instance.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SectionView manufacturingYearSection;

  @NonNull
  public final SectionView maximumMassSection;

  @NonNull
  public final SectionView modelSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SectionView seatsNumberSection;

  @NonNull
  public final TalonView talonView;

  @NonNull
  public final SectionView vinSection;

  private CarDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ValueTextView address,
      @NonNull SectionView brandSection, @NonNull ButtonBackgroundView btnBackgroundView,
      @NonNull OptionValueView carBrand,
      @NonNull OptionValueView carCategory, @NonNull ValueTextView carCiv,
      @NonNull ValueTextView carColor,
      @NonNull ValueTextView carDestination, @NonNull ValueTextView carEngineCapacity,
      @NonNull ValueTextView carEnginePower, @NonNull ValueTextView carFuelType,
      @NonNull OptionValueView carLeasing,
      @NonNull ValueTextView carManufacturingYear, @NonNull ValueTextView carMaximumMass,
      @NonNull OptionValueView carModel, @NonNull ValueTextView carRegistrationNumber,
      @NonNull SectionView carRegistrationNumberSection, @NonNull ValueTextView carSeatsNumber,
      @NonNull ValueTextView carVin, @NonNull SectionView categorySection,
      @NonNull SectionView civSection,
      @NonNull SectionView colorSection, @NonNull ConfirmCheckBox confirmationCheckBox,
      @NonNull ActionButton continueBtn, @NonNull SectionView engineCapacitySection,
      @NonNull SectionView enginePowerSection, @NonNull ValueTextView expirationDate,
      @NonNull OptionCheckBox leasingCB, @NonNull SectionView leasingSection,
      @NonNull ConstraintLayout layout,
      @NonNull SectionView manufacturingYearSection, @NonNull SectionView maximumMassSection,
      @NonNull SectionView modelSection, @NonNull ScrollView scrollView,
      @NonNull SectionView seatsNumberSection, @NonNull TalonView talonView,
      @NonNull SectionView vinSection) {
    this.rootView = rootView;
    this.address = address;
    this.brandSection = brandSection;
    this.btnBackgroundView = btnBackgroundView;
    this.carBrand = carBrand;
    this.carCategory = carCategory;
    this.carCiv = carCiv;
    this.carColor = carColor;
    this.carDestination = carDestination;
    this.carEngineCapacity = carEngineCapacity;
    this.carEnginePower = carEnginePower;
    this.carFuelType = carFuelType;
    this.carLeasing = carLeasing;
    this.carManufacturingYear = carManufacturingYear;
    this.carMaximumMass = carMaximumMass;
    this.carModel = carModel;
    this.carRegistrationNumber = carRegistrationNumber;
    this.carRegistrationNumberSection = carRegistrationNumberSection;
    this.carSeatsNumber = carSeatsNumber;
    this.carVin = carVin;
    this.categorySection = categorySection;
    this.civSection = civSection;
    this.colorSection = colorSection;
    this.confirmationCheckBox = confirmationCheckBox;
    this.continueBtn = continueBtn;
    this.engineCapacitySection = engineCapacitySection;
    this.enginePowerSection = enginePowerSection;
    this.expirationDate = expirationDate;
    this.leasingCB = leasingCB;
    this.leasingSection = leasingSection;
    this.layout = layout;
    this.manufacturingYearSection = manufacturingYearSection;
    this.maximumMassSection = maximumMassSection;
    this.modelSection = modelSection;
    this.scrollView = scrollView;
    this.seatsNumberSection = seatsNumberSection;
    this.talonView = talonView;
    this.vinSection = vinSection;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout. That typing is safe only because
   * bind has already cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass the root of the matching layout, and that root must be a
   * ConstraintLayout, or bind fails. A missing child gives a NullPointerException, and a root of
   * another class gives a ClassCastException at the cast. Neither path returns a partial binding.
   */
  @NonNull
  public static CarDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check jumps past the return with break missingId. id still holds the last id
    // tried, so the code after the block reports exactly the view that failed and no later ones.
    missingId: {
      // id is written before every lookup, not only on failure, so the error path can read the
      // failing id without tracking which step broke.
      id = R.id.address;
      // A null result from getPendingIntent.read is the only signal of a missing view here.
      // Nothing else is checked about the view it returns.
      ValueTextView address = getPendingIntent.read(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.brandSection;
      SectionView brandSection = getPendingIntent.read(rootView, id);
      if (brandSection == null) {
        break missingId;
      }

      id = R.id.btnBackgroundView;
      ButtonBackgroundView btnBackgroundView = getPendingIntent.read(rootView, id);
      if (btnBackgroundView == null) {
        break missingId;
      }

      id = R.id.carBrand;
      OptionValueView carBrand = getPendingIntent.read(rootView, id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.carCategory;
      OptionValueView carCategory = getPendingIntent.read(rootView, id);
      if (carCategory == null) {
        break missingId;
      }

      id = R.id.carCiv;
      ValueTextView carCiv = getPendingIntent.read(rootView, id);
      if (carCiv == null) {
        break missingId;
      }

      id = R.id.carColor;
      ValueTextView carColor = getPendingIntent.read(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.carDestination;
      ValueTextView carDestination = getPendingIntent.read(rootView, id);
      if (carDestination == null) {
        break missingId;
      }

      id = R.id.carEngineCapacity;
      ValueTextView carEngineCapacity = getPendingIntent.read(rootView, id);
      if (carEngineCapacity == null) {
        break missingId;
      }

      id = R.id.carEnginePower;
      ValueTextView carEnginePower = getPendingIntent.read(rootView, id);
      if (carEnginePower == null) {
        break missingId;
      }

      id = R.id.carFuelType;
      ValueTextView carFuelType = getPendingIntent.read(rootView, id);
      if (carFuelType == null) {
        break missingId;
      }

      id = R.id.carLeasing;
      OptionValueView carLeasing = getPendingIntent.read(rootView, id);
      if (carLeasing == null) {
        break missingId;
      }

      id = R.id.carManufacturingYear;
      ValueTextView carManufacturingYear = getPendingIntent.read(rootView, id);
      if (carManufacturingYear == null) {
        break missingId;
      }

      id = R.id.carMaximumMass;
      ValueTextView carMaximumMass = getPendingIntent.read(rootView, id);
      if (carMaximumMass == null) {
        break missingId;
      }

      id = R.id.carModel;
      OptionValueView carModel = getPendingIntent.read(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.carRegistrationNumber;
      ValueTextView carRegistrationNumber = getPendingIntent.read(rootView, id);
      if (carRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.carRegistrationNumberSection;
      SectionView carRegistrationNumberSection = getPendingIntent.read(rootView, id);
      if (carRegistrationNumberSection == null) {
        break missingId;
      }

      id = R.id.carSeatsNumber;
      ValueTextView carSeatsNumber = getPendingIntent.read(rootView, id);
      if (carSeatsNumber == null) {
        break missingId;
      }

      id = R.id.carVin;
      ValueTextView carVin = getPendingIntent.read(rootView, id);
      if (carVin == null) {
        break missingId;
      }

      id = R.id.categorySection;
      SectionView categorySection = getPendingIntent.read(rootView, id);
      if (categorySection == null) {
        break missingId;
      }

      id = R.id.civSection;
      SectionView civSection = getPendingIntent.read(rootView, id);
      if (civSection == null) {
        break missingId;
      }

      id = R.id.colorSection;
      SectionView colorSection = getPendingIntent.read(rootView, id);
      if (colorSection == null) {
        break missingId;
      }

      id = R.id.confirmationCheckBox;
      ConfirmCheckBox confirmationCheckBox = getPendingIntent.read(rootView, id);
      if (confirmationCheckBox == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      ActionButton continueBtn = getPendingIntent.read(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.engineCapacitySection;
      SectionView engineCapacitySection = getPendingIntent.read(rootView, id);
      if (engineCapacitySection == null) {
        break missingId;
      }

      id = R.id.enginePowerSection;
      SectionView enginePowerSection = getPendingIntent.read(rootView, id);
      if (enginePowerSection == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      ValueTextView expirationDate = getPendingIntent.read(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.leasingCB;
      OptionCheckBox leasingCB = getPendingIntent.read(rootView, id);
      if (leasingCB == null) {
        break missingId;
      }

      id = R.id.leasingSection;
      SectionView leasingSection = getPendingIntent.read(rootView, id);
      if (leasingSection == null) {
        break missingId;
      }

      id = R.id.manufacturingYearSection;
      SectionView manufacturingYearSection = getPendingIntent.read(rootView, id);
      if (manufacturingYearSection == null) {
        break missingId;
      }

      id = R.id.maximumMassSection;
      SectionView maximumMassSection = getPendingIntent.read(rootView, id);
      if (maximumMassSection == null) {
        break missingId;
      }

      id = R.id.modelSection;
      SectionView modelSection = getPendingIntent.read(rootView, id);
      if (modelSection == null) {
        break missingId;
      }

      // The cast comes after the modelSection check. So a root that lacks one of the earlier
      // children fails with NullPointerException before its class is ever tested. Once all of
      // those are present, a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups resume after the cast. A failure from here on still reports its own id, because id
      // is reassigned before each read.
      id = R.id.scrollView;
      ScrollView scrollView = getPendingIntent.read(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seatsNumberSection;
      SectionView seatsNumberSection = getPendingIntent.read(rootView, id);
      if (seatsNumberSection == null) {
        break missingId;
      }

      id = R.id.talonView;
      TalonView talonView = getPendingIntent.read(rootView, id);
      if (talonView == null) {
        break missingId;
      }

      id = R.id.vinSection;
      SectionView vinSection = getPendingIntent.read(rootView, id);
      if (vinSection == null) {
        break missingId;
      }

      // Reached only when all 36 lookups are non-null. The root is cast again for the private
      // rootView, so rootView and layout end up as the same object.
      return new CarDetailsBinding((ConstraintLayout) rootView, address, brandSection,
          btnBackgroundView, carBrand, carCategory, carCiv, carColor, carDestination,
          carEngineCapacity, carEnginePower, carFuelType, carLeasing, carManufacturingYear,
          carMaximumMass, carModel, carRegistrationNumber, carRegistrationNumberSection,
          carSeatsNumber, carVin, categorySection, civSection, colorSection, confirmationCheckBox,
          continueBtn, engineCapacitySection, enginePowerSection, expirationDate, leasingCB,
          leasingSection, layout, manufacturingYearSection, maximumMassSection, modelSection,
          scrollView, seatsNumberSection, talonView, vinSection);
    }
    // Only reached through a break. getResourceName turns the numeric id into the
    // package:type/entry form Android uses. For example, if the carVin lookup returns null, every
    // earlier check has passed and id equals R.id.carVin. The message then ends with the app
    // package followed by ":id/carVin".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, not a checked exception, so callers of bind are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
