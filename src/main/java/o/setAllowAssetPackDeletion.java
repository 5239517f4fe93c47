package o;

/**
 * The log value that {@link StringKeyDecoder} writes (fields errorCode and one whose name is hidden).
 */
public final class setAllowAssetPackDeletion {
}
