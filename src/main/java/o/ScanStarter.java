package o;

import com.fenvarel.mvip.MVIPException;

/**
 * Implemented by the initializer; a scan already in progress throws MVIPException.
 */
public interface ScanStarter {
    void startScan(ScanCallback callback) throws MVIPException;
}
