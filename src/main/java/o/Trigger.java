/*
 * A Command that runs one action taking no arguments.
 */
package o;

public interface Trigger extends Command {
  void execute();
}
