package o;

import io.reactivex.functions.Action;

/** An action run on completion, under the name the app uses: it is RxJava's Action (run() may throw). */
public interface setValidationBubbleContent extends Action {
}
