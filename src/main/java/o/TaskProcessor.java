/*
 * Callback contract that receives one command string per process call.
 */
package o;

public interface TaskProcessor {

    void process(String command);

}
