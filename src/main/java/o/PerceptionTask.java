/*
 * Runnable that calls PerceptionService.send on run with the stored endpoint, location, a fixed
 * package name, the constant 2, the request and the callback.
 */
package o;

public final class PerceptionTask implements Runnable {
  public final PerceptionService target;

  public final String argOne;

  public final String location;

  public final String packageName;

  public final PerceptionRequest activeCard;

  public final PerceptionCallback executor;

  public PerceptionTask(PerceptionService cmlPerception,  String endpoint,  String location, String selfTagAPiVersion,  int range,  PerceptionRequest apiVersion,  PerceptionCallback executor) {
    target = cmlPerception;
    argOne = endpoint;
    this.location = location;
    packageName = "com.google.perception";
    activeCard = apiVersion;
    this.executor = executor;
  }

  @Override
  public final void run() {
    // Every run sends the same final values again.
    target.send(argOne, location, packageName, 2, activeCard, executor);
  }
}
