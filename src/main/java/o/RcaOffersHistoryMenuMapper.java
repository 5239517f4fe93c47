package o;

import android.database.sqlite.SQLiteDatabase;

/** Maps an error to a database through {@link StartDateErrorHandler}. */
public final class RcaOffersHistoryMenuMapper
    implements StartDateErrorHandler.Callback {

  @Override
  public final Object apply(Object error) {
    // Throws ClassCastException unless the error is a Throwable; the clock value is truncated to
    // int.
    return (SQLiteDatabase) StartDateErrorHandler.dispatch(new Object[]{(Throwable) error},
        232007749, -232007748, (int) System.currentTimeMillis());
  }
}
