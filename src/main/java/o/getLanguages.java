/*
 * Static helpers around StringData: wrap puts a value in a setFormatArgs, runTask runs a
 * setDefault on the calling thread and returns it, and execute registers a PluralData for data and
 * files with the executor.
 */
package o;

import java.util.concurrent.Executor;

public final class getLanguages extends setNumber {
  public static StringData wrap(Object value) {
    return new setFormatArgs(value);
  }
  
  public static StringData runTask(setSkipWebLineCount count, Executor executor) {
    setDefault task = new setDefault(count);
    task.run();
    return task;
  }
  
  public static void execute(StringData data, getFiles files, Executor executor) {
    data.ActivityViewModelLazyKt(new PluralData(data, files), executor);
  }
}
