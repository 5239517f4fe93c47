/*
 * Supplies default view data: getViewData returns personalisation, which builds a fresh
 * DefaultViewData, while createViewData builds a new ScreenViewData.
 */
package app;

public interface DefaultViewDataProvider extends ViewDataProvider {

  @Override
  default Object getViewData() {
    return personalisation();
  }

  default DefaultViewData personalisation() {
    return new DefaultViewData();
  }

  default ScreenViewData createViewData() {
      return new ScreenViewData();
  }
}
