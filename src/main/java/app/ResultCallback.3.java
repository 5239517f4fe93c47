package app;

public interface ResultCallback<T> {
   void onSuccess(T value);

   void onError(Throwable error);

   void onComplete();
}
