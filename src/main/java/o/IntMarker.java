package o;

/**
 * Marker interface whose one member of its own hands back the Status.
 */
public interface IntMarker extends BaseMarker {
    com.google.android.gms.common.api.Status RemoteActionCompatParcelizer();
}
