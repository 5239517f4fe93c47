/*
 * Builds a delegate manager from a fixed set of row delegates, pairs it with the given items and
 * attaches it to the adapter.
 */
package app

import androidx.recyclerview.widget.RecyclerView

public fun attachDelegates(
  workAdapter: RecyclerView.Adapter<DelegateViewHolder>,
  advertisements: List<ListItem> = emptyList(),
  onComplete: (() -> Unit)? = null,
): AdapterBinding {
  // The same onComplete is shared by the action and button delegates.
  val workExecutor = DelegateManager().addDelegates(
    TitleDelegate(),
    ActionDelegate(onComplete),
    DividerDelegate(),
    TextDelegate(),
    ImageDelegate(),
    SpacerDelegate(),
    ButtonDelegate(onComplete),
  )

  return DelegateManager.withItems(workExecutor, advertisements)
    .attachTo(workAdapter)
}
