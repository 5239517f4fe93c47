/*
 * Defaults view data to a PictureSize built from a zero byte, and declares four marking operations
 * for implementers.
 */
package app;

import domain.ViewDataProvider;

public interface PictureDimension extends ViewDataProvider {
  @Override
  default Object getViewData() {
    return defaultPictureSize();
  }

  default PictureSize defaultPictureSize() {
    return new PictureSize((byte) 0);
  }

  void markEnrollOwnedCardsToNotBeDisplayed();

  void markEnrollUnownedCardsToNotBeDisplayed();

  void markBiometricsToNotBeDisplayed();

  void markManualEnrollmentAsShown();
}
