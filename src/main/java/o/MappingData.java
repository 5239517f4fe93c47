package o;

/** The mapping field of SignalFactoryWhenMappings. */
public final class MappingData {
}
