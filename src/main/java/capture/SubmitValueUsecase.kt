/*
 * Stores the params' value in the ResultHolder, or an empty string when there is none so that an
 * earlier value does not linger, then submits the params to errorSource and maps completion to
 * true.
 */
package capture

public class SubmitValueUsecase @InjectConstructor constructor(private final val errorSource: ErrorSource, private final val digest: ResultHolder) : UseCase<SubmitValueParams, Boolean>() {
    public override fun createResult(): AsyncResult<Boolean> {
        return AsyncResult.fromCallable(
           {
               if(params().hasValue()) {
                   digest.updateValue(params().value());
               }
               else {
                   digest.updateValue("");
               }
               errorSource.submit(params());
           }
       ).map { true }
    }
}
