/*
 * Supplies DisplayManualEnrollmentViewModel instances to Dagger from four use-case providers held
 * in final fields. The constructor and create only store the providers, so no use case is resolved
 * until get runs. get then takes one value from each provider, left to right, and hands all four
 * to newInstance. newInstance calls the view model constructor directly, and every get call builds
 * a separate view model.
 */
package ro.fenbeto.biometrics.viewmodel;

import dagger.internal.Factory;
import domain.MarkBiometricsAsShownUseCase;
import o.MarkEnrollOwnedCardsAsShownUseCase;
import common.MarkEnrollUnownedCardsAsShownUseCase;
import o.MarkManualEnrollmentTutorialAsShownUseCase;
import javax.inject.Provider;

public final class DisplayManualEnrollmentViewModel_Factory implements Factory<DisplayManualEnrollmentViewModel> {
  /**
   * Each provider field is read again on every get call rather than cached, so each new view model
   * receives whatever its provider returns at that moment.
   */
  private final Provider<MarkBiometricsAsShownUseCase> markBiometricsAsShownUseCaseProvider;

  private final Provider<MarkEnrollOwnedCardsAsShownUseCase> markEnrollOwnedCardsAsShownUseCaseProvider;

  private final Provider<MarkEnrollUnownedCardsAsShownUseCase> markEnrollUnownedCardsAsShownUseCaseProvider;

  private final Provider<MarkManualEnrollmentTutorialAsShownUseCase> markManualEnrollmentTutorialAsShownUseCaseProvider;

  /**
   * Only stores the four providers without calling them, so building the factory is cheap; a null
   * provider is accepted here and fails only when get dereferences it.
   */
  public DisplayManualEnrollmentViewModel_Factory(
      Provider<MarkBiometricsAsShownUseCase> markBiometricsAsShownUseCaseProvider,
      Provider<MarkEnrollOwnedCardsAsShownUseCase> markEnrollOwnedCardsAsShownUseCaseProvider,
      Provider<MarkEnrollUnownedCardsAsShownUseCase> markEnrollUnownedCardsAsShownUseCaseProvider,
      Provider<MarkManualEnrollmentTutorialAsShownUseCase> markManualEnrollmentTutorialAsShownUseCaseProvider) {
    this.markBiometricsAsShownUseCaseProvider = markBiometricsAsShownUseCaseProvider;
    this.markEnrollOwnedCardsAsShownUseCaseProvider = markEnrollOwnedCardsAsShownUseCaseProvider;
    this.markEnrollUnownedCardsAsShownUseCaseProvider = markEnrollUnownedCardsAsShownUseCaseProvider;
    this.markManualEnrollmentTutorialAsShownUseCaseProvider = markManualEnrollmentTutorialAsShownUseCaseProvider;
  }

  @Override
  public DisplayManualEnrollmentViewModel get() {
    // Java evaluates the four get calls left to right, so the biometrics use case is resolved
    // first and the tutorial use case last, in the same order as the view model constructor
    // parameters.
    return newInstance(markBiometricsAsShownUseCaseProvider.get(), markEnrollOwnedCardsAsShownUseCaseProvider.get(), markEnrollUnownedCardsAsShownUseCaseProvider.get(), markManualEnrollmentTutorialAsShownUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; a caller can hold the returned
   * factory and call get whenever a fresh view model is needed.
   */
  public static DisplayManualEnrollmentViewModel_Factory create(
      Provider<MarkBiometricsAsShownUseCase> markBiometricsAsShownUseCaseProvider,
      Provider<MarkEnrollOwnedCardsAsShownUseCase> markEnrollOwnedCardsAsShownUseCaseProvider,
      Provider<MarkEnrollUnownedCardsAsShownUseCase> markEnrollUnownedCardsAsShownUseCaseProvider,
      Provider<MarkManualEnrollmentTutorialAsShownUseCase> markManualEnrollmentTutorialAsShownUseCaseProvider) {
    return new DisplayManualEnrollmentViewModel_Factory(markBiometricsAsShownUseCaseProvider, markEnrollOwnedCardsAsShownUseCaseProvider, markEnrollUnownedCardsAsShownUseCaseProvider, markManualEnrollmentTutorialAsShownUseCaseProvider);
  }

  /**
   * Skips the providers and wires already-built use cases straight into the view model
   * constructor, so it does no lookup of its own.
   */
  public static DisplayManualEnrollmentViewModel newInstance(
      MarkBiometricsAsShownUseCase markBiometricsAsShownUseCase,
      MarkEnrollOwnedCardsAsShownUseCase markEnrollOwnedCardsAsShownUseCase,
      MarkEnrollUnownedCardsAsShownUseCase markEnrollUnownedCardsAsShownUseCase,
      MarkManualEnrollmentTutorialAsShownUseCase markManualEnrollmentTutorialAsShownUseCase) {
    return new DisplayManualEnrollmentViewModel(markBiometricsAsShownUseCase, markEnrollOwnedCardsAsShownUseCase, markEnrollUnownedCardsAsShownUseCase, markManualEnrollmentTutorialAsShownUseCase);
  }
}
