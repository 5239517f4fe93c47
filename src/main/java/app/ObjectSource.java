/*
 * Extends the source contract with a getter that returns an untyped object.
 */
package app;

public interface ObjectSource extends SourceContracts.Source {
    Object getObject();
}
