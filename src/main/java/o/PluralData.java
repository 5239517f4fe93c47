package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class PluralData implements Runnable {
    final Future future;
    final FutureResultCallback callback;

    PluralData(Future future, FutureResultCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        Throwable failure = FutureFailureReader.read((FailureAwareFuture) this.future);
        if (failure == null) {
            try {
                Future future = this.future;
                if (!future.isDone()) {
                    throw new IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", future));
                }
                boolean interrupted = false;
                while (true) {
                    try {
                        value = future.get();
                        break;
                    } catch (InterruptedException ignored) {
                        interrupted = true;
                    } catch (Throwable error) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw error;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } catch (ExecutionException e) {
                this.callback.read(e.getCause());
                return;
            } catch (Throwable error) {
                this.callback.read(error);
                return;
            }
            this.callback.onValue(value);
            return;
        }
        this.callback.read(failure);
    }

    @Override
    public final String toString() {
        DescriptionBuilder helper = Descriptions.write(this);
        helper.addValue(this.callback);
        return helper.toString();
    }
}
