/*
 * View data provider whose default view data is a new RevocationVals on each call.
 */
package o;

public interface RevocationRefs extends ViewDataProvider {
  @Override
  default Object getViewData() {
    return createRevocationVals();
  }
  
  default RevocationVals createRevocationVals() {
    return new RevocationVals();
  }
}
