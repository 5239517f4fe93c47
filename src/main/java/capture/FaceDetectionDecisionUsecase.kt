/*
 * Turns each Boolean from dataSource into a decision. True updates the InternalDocSide instance
 * with the params' country and doc-capture setting, then yields true. False yields a failure
 * wrapping NoInternetConnectionError. Because of switchMap, a newer value replaces any pending
 * inner result.
 */
package capture

import com.telreno.network.error.NoInternetConnectionError

public class FaceDetectionDecisionUsecase @InjectConstructor constructor(private final val mappings: ParamsProvider, private final val resultHolder: ResultHolder, private final val flagHolder: FlagHolder, private final val dataSource: DataSource) : UseCase<FaceDetectionDecisionParams, Boolean>() {
    public override fun createResult(): AsyncResult<Boolean> {
        return DataSource.toLiveData(dataSource).switchMap(
           { it: Boolean ->
               if(it) {
                   AsyncResult.fromCallable {
                       InternalDocSide.getInstance().update(params().country(), true, true, params().isDocCaptureEnabled())
                       // Only a retry resets the flag, the stored value and the count, so a first
                       // attempt keeps whatever the holders already hold.
                       if(params().isRetry()) {
                           flagHolder.updateFlag(true)
                           resultHolder.updateValue("")
                           resultHolder.updateCount(0)
                       }
                   }.map { true }
               }
               else {
                   AsyncResults.just(ErrorAwareUsecaseDecorator.failure(NoInternetConnectionError()))
               }
           }
       )
    }
}
