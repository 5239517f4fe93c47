package o;

public interface CleanupCallback {
   CleanupTarget getTarget();

   boolean isReady();
}
