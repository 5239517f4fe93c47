/*
 * Interface whose methods each return a Flow of removeStep wrappers around their result type. Six
 * of them are typed by Void and so carry no payload; three carry lists.
 */
package o;

public interface X509CRLInternal
{
    kotlinx.coroutines.flow.Flow<removeStep<sendMedia>> ActivityViewModelLazyKt();
    
    kotlinx.coroutines.flow.Flow<removeStep<Void>> ActivityViewModelLazyKt(final LoadingFragment_MembersInjector p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<ResultReceiverExtensionsKtsendMedia11>> ActivityViewModelLazyKt(final postHorizontalFlip p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<ResultReceiverExtensionsKtsendMedia2>> IconCompatParcelizer();
    
    kotlinx.coroutines.flow.Flow<removeStep<LazyKt>> IconCompatParcelizer(final String p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<Rotation>> IconCompatParcelizer(final LoadingFragmentspecialinlinedviewModelsdefault4 p0);
    
    /**
     * Returns the same wrapped type as the RemoteActionCompatParcelizer overload taking
     * applyLanguage, but from a different argument.
     */
    kotlinx.coroutines.flow.Flow<removeStep<retryWithExponentialBackOff>> IconCompatParcelizer(final MatrixExtensionsKt p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<Disposable>> IconCompatParcelizer(final boolean p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<Void>> RemoteActionCompatParcelizer();
    
    kotlinx.coroutines.flow.Flow<removeStep<retryWithDelaydefault>> RemoteActionCompatParcelizer(final String p0);
    
    /**
     * One of three methods that emit a list; this one takes a String together with an
     * invokeSuspendrenderState.
     */
    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<KotlinNothingValueException>>> RemoteActionCompatParcelizer(final String p0, final invokeSuspendrenderState p1);
    
    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<RawResourceReader>>> RemoteActionCompatParcelizer(final LoadingFragmentspecialinlinedviewModelsdefault2 p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<Void>> RemoteActionCompatParcelizer(final LoadingFragmentspecialinlinedviewModelsdefault3 p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<retryWithExponentialBackOff>> RemoteActionCompatParcelizer(final applyLanguage p0);
    
    /**
     * Takes the same parameter type as the Void-typed write overload for hasPreselectedDocuments;
     * the two are separate methods with separate names.
     */
    kotlinx.coroutines.flow.Flow<removeStep<Void>> RemoteActionCompatParcelizer(final hasPreselectedDocuments p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<cast>> read();
    
    kotlinx.coroutines.flow.Flow<removeStep<retryWithExponentialBackOffdefault>> read(final String p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<RxExtensionsKtretryWithExponentialBackOff22>> write();
    
    kotlinx.coroutines.flow.Flow<removeStep<ResultReceiverExtensionsKt>> write(final String p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<toDocType>> write(final LocalizationUtil p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<RxExtensionsKtretryWithExponentialBackOff2>>> write(final OnfidoConfigExtensionsKt p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<Void>> write(final hasPreselectedDocuments p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<filterIsInstance>> write(final httpErrorBodyString p0);
    
    kotlinx.coroutines.flow.Flow<removeStep<Void>> write(final saveFile p0);
}
