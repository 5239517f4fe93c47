package o;

/** The mapping holder field of SignalFactoryWhenMappings. */
public final class MappingHolder {
}
