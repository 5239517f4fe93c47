/*
 * Routes an IME action code to a handler. handleImeAction compares the code against the constants
 * of AsyncListDifferListListener.ActivityViewModelLazyKt and runs the optional handler that
 * snapshotId supplies for that action. When there is no handler, control falls back to read. read
 * sends two actions to attachment, one to violation, and ignores four. The lateinit properties
 * must be set before an action that reaches them arrives.
 */
package app

import o.AsyncListDifferListListener
import o.SetTargetFragmentUsageViolation
import o.SubList
import o.accessgetJSON_KEY_ATTESTATIONcp
import o.accessgetJSON_KEY_AUTH_ATTACHMENTcp
import o.setSnapshotIdruntime_release

/**
 * violation may be null, and then the action that uses it does nothing.
 */
public class ImeActionRunner(
  private val violation: SetTargetFragmentUsageViolation?,
) : SubList {
  /**
   * Touched only by read for two actions. Reading it before it is set throws
   * UninitializedPropertyAccessException.
   */
  public lateinit var attachment: accessgetJSON_KEY_AUTH_ATTACHMENTcp

  /**
   * Queried by handleImeAction for six actions, so it must be set before any of those actions
   * arrive.
   */
  public lateinit var snapshotId: setSnapshotIdruntime_release

  /**
   * Comparisons run in order and the first match wins. A code matching none of them reaches error
   * and throws IllegalStateException.
   */
  public fun handleImeAction(imeAction: Int) {
    (if (AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.RemoteActionCompatParcelizer())) {
      snapshotId.read()
    } else if (AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.ActivityViewModelLazyKt())) {
      snapshotId.RemoteActionCompatParcelizer()
    } else if (AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.write())) {
      snapshotId.IconCompatParcelizer()
    } else if (AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.viewModels())) {
      snapshotId.write()
    } else if (AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.invoke())) {
      snapshotId.invoke()
    } else if (AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2())) {
      snapshotId.viewModelsdefault()
    } else if (AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.read()) ||
      AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.IconCompatParcelizer())
    ) {
      // These two actions never have a handler, so they always go to read.
      null
    } else {
      error("invalid ImeAction")
    })?.let {
      // A non-null handler receives this runner and replaces the default. A null handler falls
      // through the Elvis operator to read(imeAction).
      it(this)
    } ?: read(imeAction)
  }

  override fun read(imeAction: Int) {
    when {
      AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.write()) ->
        attachment.ActivityViewModelLazyKt(accessgetJSON_KEY_ATTESTATIONcp.RemoteActionCompatParcelizer.read())
      AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.viewModels()) ->
        attachment.ActivityViewModelLazyKt(accessgetJSON_KEY_ATTESTATIONcp.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels1())
      // The safe call leaves this action a no-op when no violation object was given.
      AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.RemoteActionCompatParcelizer()) ->
        violation?.IconCompatParcelizer()
      // These four actions are deliberately handled by doing nothing here.
      AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.ActivityViewModelLazyKt()) ||
        AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.invoke()) ||
        AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2()) ||
        AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.read()) -> {
      }
      else ->
        AsyncListDifferListListener.write(imeAction, AsyncListDifferListListener.ActivityViewModelLazyKt.IconCompatParcelizer())
    }
  }
}
