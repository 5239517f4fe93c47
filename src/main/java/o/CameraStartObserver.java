/*
 * Extends LivenessChallengesLoadingErrorView, redeclaring onSubscribe to take an
 * r8lambdaKaX31r47N1p7fMhodZRlg8NJM0.
 */
package o;

public interface CameraStartObserver<T> extends LivenessChallengesLoadingErrorView<T>
{
    @Override
    void onSubscribe(r8lambdaKaX31r47N1p7fMhodZRlg8NJM0 p0);
}
