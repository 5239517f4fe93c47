/*
 * Turns an RxJava Single, Maybe or Completable into a blocking call. The signal methods store a
 * value or error and release a one-count latch, and blockingGet waits on that latch, then returns
 * or rethrows. Because dispose can run before onSubscribe, onSubscribe checks the disposed flag.
 */
package o;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver<T> extends CountDownLatch
implements io.reactivex.rxjava3.core.SingleObserver<T>, io.reactivex.rxjava3.core.CompletableObserver, io.reactivex.rxjava3.core.MaybeObserver<T>{
    T value;
    Throwable error;
    io.reactivex.rxjava3.disposables.Disposable upstream;
    volatile boolean disposed;
    public BlockingSingleObserver(){
        super(1);
    }

    void dispose(){
        disposed = true;
        io.reactivex.rxjava3.disposables.Disposable d = upstream;
        if(d != null)
            d.dispose();
    }

   @Override
   public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable){
       upstream = disposable;
       // Disposes an upstream that arrives after dispose already ran, for example after an
       // interrupted wait.
       if(disposed)
           disposable.dispose();
   }

   @Override
   public void onSuccess(T t){
       value = t;
       countDown();
   }

   @Override
   public void onError(Throwable throwable){
           error = throwable;
       countDown();
   }

   @Override
   public void onComplete(){
       countDown();
   }

   public T blockingGet(){
       Throwable e;
       T t;
       // Skips both the non-blocking check and the wait when a signal has already counted the
       // latch down.
       if(getCount() != 0L)
           try{
               io.reactivex.rxjava3.internal.util.BlockingHelper.verifyNonBlocking();
               await();
           }catch(InterruptedException interrupted){
               // Cancels upstream before rethrowing the interruption wrapped by ExceptionHelper.
               dispose();
               throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(interrupted);
           }

       e = error;
       if(e != null)
           throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e);

       // Null when onComplete ended the source without a value.
       t = value;
       return t;
   }
}
