/*
 * Abstract Executable base whose class loading first runs Bootstrap.initialize.
 */
package o;

public abstract class ExecutionState<MessageType extends Request> implements Executable<MessageType> {
   static {
      Bootstrap.initialize();
   }
}
