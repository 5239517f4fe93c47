package o;

/**
 * Single-method callback that receives an onServiceDisconnected value.
 */
public interface InstallFailsCallback {
    void write(onServiceDisconnected onservicedisconnected);
}
