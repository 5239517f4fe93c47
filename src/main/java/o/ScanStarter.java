package o;

import com.fenvarel.mvip.MVIPException;

/**
 * Implemented by the initializer; a scan already in progress returns early.
 */
public interface ScanStarter {
    void startScan(ScanCallback callback) throws MVIPException;
}
