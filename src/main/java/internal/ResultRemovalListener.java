/*
 * Completion listener that, when its task completes, removes its ResultHolder from the registry's
 * pending results, reached through ResultRegistry.pendingResultsOf.
 */
package internal;

final class ResultRemovalListener implements CompletionListener {
    final ResultRegistry owner;
    final ResultHolder pending;

    ResultRemovalListener(ResultRegistry registry, ResultHolder holder) {
        owner = registry;
        pending = holder;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        ResultRegistry.pendingResultsOf(owner).remove(pending);
    }
}
