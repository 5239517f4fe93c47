package o;

/**
 * The value that InstallFailsCallback.write receives; the callback reads no member of it.
 */
public interface onServiceDisconnected {
}
