/*
 * Builds a config reader once, at class load, and exposes two accessors that run PhenotypeGuard
 * checks and then either throw IllegalStateException or report false.
 */
package o;

import common.ConfigStore;

public final class HeaderListTextStyle
{
  private static volatile HeaderListTextStyle instance = null;
  private static final Object lock = new Object();
  private static final ConfigStore store = new ConfigStore();
  private static volatile HeaderListTextStyle sharedInstance = null;
  private static final ConfigSupplier reader;
  
  static
  {
    reader = ConfigReader.lock(ListCellDefaults.store);
  }
  
  public static HeaderListTextStyle getInstance()
  {
    PhenotypeGuard.checkLock();
    PhenotypeGuard.checkInstance();
    PhenotypeGuard.checkReady();
    // Reached whenever the three guard calls return normally, so this method never returns an
    // instance.
    throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
  }
  
  public static boolean isInitialized()
  {
    PhenotypeGuard.checkReady();
    PhenotypeGuard.checkContext();
    return false;
  }
}
