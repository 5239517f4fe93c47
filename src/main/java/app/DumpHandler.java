/*
 * Contract for a component that receives a DumpData value and acts on it.
 */
package app;

/**
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
public interface DumpHandler {
    void process(DumpData data);
}
