package o;

/**
 * The result that GOST3411HashMac2012_256 and GOST3411HashMac2012_512 deliver for a pair of strings; no caller reads a
 * member of it.
 */
public final class toBitmap {
}
