/*
 * Wraps a call to createIntent(false) on the injected HarakaDigest256 in a Task built from an
 * action.
 */
package app

class CreateIntentOperation @Injectable constructor(private final val digest: HarakaDigest256,) : Operation<Unit>() {

	public open override fun create(): Task<Unit> {
		val action: () -> Unit = {
			digest.createIntent(false)
		}
		return Task.Factory.fromAction(Task.Companion, action,)
	}
}
