/*
 * A job tied at construction to a parent kotlinx.coroutines.Job, which can then be finished
 * normally or with a failure through the Completable methods. The constructor passes true to
 * BaseJob, attaches the parent, and then records whether any ancestor was already completed;
 * isCompleted reports only that stored answer.
 */
package app;

public class CompletableChildJob extends BaseJob implements Completable {
    private final boolean completed;

    public CompletableChildJob(kotlinx.coroutines.Job job) {
        super(true);
        attachParent(job);
        // Must follow attachParent, because the walk starts from the parent handle it installs;
        // the field is final, so the answer never changes later.
        this.completed = anyAncestorCompleted();
    }

    @Override // app.Completable
    public boolean completeExceptionally(Throwable th) {
        // The throwable is wrapped in CompletionFailure, while complete passes Unit; both return
        // whatever tryComplete reports.
        return tryComplete(new CompletionFailure(th));
    }

    @Override // app.Completable
    public boolean complete() {
        return tryComplete(kotlin.Unit.INSTANCE);
    }

    @Override // app.BaseJob
    public boolean completesOnCancel() {
        return true;
    }

    // Walks up the parent chain and reports whether any ancestor job is completed.
    private boolean anyAncestorCompleted() {
        // Only a ParentLink handle leads upward; any other handle, or null, ends the walk with
        // false.
        ParentHandle handle = getParentHandle();
        JobLink link;
        if (handle instanceof ParentLink) {
            link = (ParentLink) handle;
        } else {
            link = null;
        }
        if (link != null) {
            BaseJob parent = link.getOwner();
            if (parent != null) {
                do {
                    if (parent.isCompleted()) {
                        return true;
                    }
                    ParentHandle parentHandle = parent.getParentHandle();
                    JobLink parentLink;
                    if (parentHandle instanceof ParentLink) {
                        parentLink = (ParentLink) parentHandle;
                    } else {
                        parentLink = null;
                    }
                    if (parentLink == null) {
                        break;
                    }
                    // Climbs one level; the loop stops at the first completed ancestor, at a
                    // handle that is not a ParentLink, or at a null owner.
                    parent = parentLink.getOwner();
                } while (parent != null);
            }
        }
        return false;
    }

    @Override // app.BaseJob
    public boolean isCompleted() {
        return this.completed;
    }
}
