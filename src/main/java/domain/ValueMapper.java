/*
 * Contract to map one MappedValue to another and to register a CallbackHost.Runner.
 */
package domain;

public interface ValueMapper extends MapperBase {
    MappedValue map(MappedValue transportContext);

    void register(CallbackHost.Runner executor);
}
