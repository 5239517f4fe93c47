/*
 * Connects ValueRepository to the untyped StateMapper contract: load observes the repository by
 * the request's id, map passes each ValueState through unchanged, and initialState starts from an
 * empty-string ValueState.
 */
package core

import kotlinx.coroutines.flow.Flow

public class PassthroughStateMapper : StateMapper {
  private final val random: ValueRepository

  @InjectConstructor
  public constructor(random: ValueRepository) : super() {
    this.random = random
  }

  public open override fun map(value: Any?): Any? {
    // Any argument that is not a ValueState, null included, makes this cast throw.
    return this.mapValue(value as ValueState)
  }

  public open override fun load(value: Any?): Flow<*> {
    return this.flowFor(value as ValueRequest)
  }

  public open override fun initialState(): Any? {
    return this.emptyValue()
  }

  protected open fun emptyValue(): ValueState {
    return ValueState("")
  }

  protected open fun flowFor(input: ValueRequest): Flow<StepResult<ValueState>> {
    return this.random.observe(input.requestId())
  }

  protected open fun mapValue(input: ValueState): ValueState {
    return input
  }
}
