/*
 * Looks up text for a query through the repository and passes each result through unchanged. A
 * TextResult with empty text serves as the starting value.
 */
package sdk

import kotlinx.coroutines.flow.Flow

public class GetTextUseCase @InjectableConstructor constructor(repository: ApiRepository) : ParamsFlowUseCase<TextParams, TextResult, TextResult>() {
   private final val repository: ApiRepository

   companion object {
      init {
         // Touches ApiRepository so that its class is initialized first.
         val tag: Int = ApiRepository.classTag;
      }
   }

   protected override fun map(value: TextResult): TextResult {
      return value;
   }

   protected override fun initialValue(): TextResult {
      return TextResult("");
   }

   protected override fun execute(params: TextParams): Flow<Resource<TextResult>> {
      // Only params.query is forwarded to the repository, and the returned flow is handed back as
      // is.
      return this.repository.fetchText(params.query);
   }

   init {
      this.repository = repository;
   }
}
