/*
 * Supplies view data by default as a new HiltViewModelMapKeySet, built afresh on every getViewData
 * call.
 */
package o;

import domain.ViewDataProvider;

public interface SavedStateHandleHolder extends ViewDataProvider {

  @Override
  default Object getViewData() {
    return createViewModelKeySet();
  }

  default HiltViewModelMapKeySet createViewModelKeySet() {
    return new HiltViewModelMapKeySet();
  }
}
