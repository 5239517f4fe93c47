/*
 * Interface of four Flow-returning methods, each wrapping its result in removeStep.
 */
package o;

public interface X509CertificateObject
{
    kotlinx.coroutines.flow.Flow<removeStep<postCaptureObservable>> ActivityViewModelLazyKt();
    
    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<CaptureValidationBubblePresenterFactory>>> RemoteActionCompatParcelizer();
    
    kotlinx.coroutines.flow.Flow<removeStep<Void>> RemoteActionCompatParcelizer(final String p0);
    
    /**
     * Typed by Unit, so each emission carries no value beyond its removeStep wrapper.
     */
    kotlinx.coroutines.flow.Flow<removeStep<kotlin.Unit>> read(final liveCaptureObservable p0);
}
