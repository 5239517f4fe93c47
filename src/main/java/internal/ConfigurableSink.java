/*
 * Extends Sink with a method that takes a SinkOption to configure the sink.
 */
package internal;

public interface ConfigurableSink<T> extends Sink<T> {
   void accept(SinkOption option);
}
