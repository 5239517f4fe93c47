/*
 * Feeds ResultRepository results into screen state for StateMapper: load observes the repository
 * by a String key, map converts each HostResult into a ScreenState via ScreenStateFactory, and
 * initialState is a default ScreenState.
 */
package core

import kotlinx.coroutines.flow.Flow

public class ScreenStateMapper : StateMapper {
  private final val repository: ResultRepository

  @InjectConstructor
  public constructor(repository: ResultRepository) : super() {
    this.repository = repository
  }

  public open override fun map(value: Any?): Any? {
    return this.createScreen(value as HostResult)
  }

  public open override fun load(value: Any?): Flow<*> {
    // The key must be a String; any other argument makes this cast throw.
    return this.flowFor(value as String)
  }

  public open override fun initialState(): Any? {
    return this.emptyScreen()
  }

  protected open fun createScreen(input: HostResult): ScreenState {
    return ScreenStateFactory.create(input)
  }

  protected open fun emptyScreen(): ScreenState {
    return ScreenState()
  }

  protected open fun flowFor(input: String): Flow<StepResult<HostResult>> {
    return this.repository.observe(input)
  }
}
