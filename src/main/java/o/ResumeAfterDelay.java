/*
 * Declares two callback contracts: a Listener reporting completion or an error with code, title
 * and message, and a Writer reporting progress, retries, and success or failure with a
 * ResidencyState.
 */
package o;

public interface ResumeAfterDelay {

    public interface Listener extends ComponentFactory.Base {
        void onComplete();

        void onError(String code, String title, String message);
    }

    public interface Writer extends ComponentFactory.Extension {
        void onFailure(ResidencyState residencyState);

        void onProgress(String step, String title, String message, String action);

        void onRetry();

        void onSuccess(ResidencyState residencyState);
    }
}
