package o;

/**
 * Common supertype of the view-data classes that the screens cast their values to (DigestedData,
 * CharToByteConverter, checkCMSKeyChecksum, ...); it declares no members of its own.
 */
public interface getCheckSum {
}
