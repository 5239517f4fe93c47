/*
 * Reads the session flag once and emits it as a single resource in a flow, starting from false,
 * while map passes each value through unchanged.
 */
package sdk

import kotlinx.coroutines.flow.Flow

public class GetFlagUseCase @InjectableConstructor constructor(private final val session: SessionStore) : FlowUseCase<Boolean>() {

   public override fun execute(): Flow<Resource<Boolean>> {
      return FlowFactory.create {
         emit(ResourceFactory.create(ValueConverter.convert(session.readFlag()), null, null, null, null, 15));
      };
   }

   protected override fun initialValue(): Boolean {
      return false;
   }

   protected override fun map(value: Boolean): Boolean {
      return value;
   }
}
