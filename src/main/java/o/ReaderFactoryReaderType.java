package o;

/**
 * The log value that {@link MappingRepositoryfetchData1} writes (fields errorCode, imageInfo, isColdCall, params).
 */
public final class ReaderFactoryReaderType {
}
