/*
 * Builds a submit request from the given parameters and the session's identifiers, then hands it
 * to the repository and exposes the outcome as a flow. The response body is Void, so map and
 * initialValue produce Unit.
 */
package sdk

import kotlinx.coroutines.flow.Flow

public class SubmitRequestUseCase @InjectableConstructor constructor(repository: ApiRepository, session: SessionStore) : ParamsFlowUseCase<SubmitParams, Void, Unit>() {
   private final val session: SessionStore
   private final val repository: ApiRepository

   init {
      this.repository = repository;
      this.session = session;
   }

   protected override fun initialValue() {
   }

   protected override fun map(value: Void) {
   }

   protected override fun execute(params: SubmitParams): Flow<Resource<Void>> {
      // Obtains the request context for the given parameters.
      val context: RequestContext = SubmitParams.dispatch(arrayOf<Any?>(params), -448534566, 448534566, System.identityHashCode(params)) as RequestContext;
      // The arguments are positional, so their order must match SubmitRequest's constructor. The
      // extra data is converted only when present and is otherwise sent as null.
      return this.repository.submit(
         SubmitRequest(
            context,
            params.code,
            this.session.sessionId,
            this.session.instanceId,
            params.label,
            if (params.extra != null) ExtraDataMapper.toExtraData(params.extra) else null,
            params.source
         )
      );
   }
}
