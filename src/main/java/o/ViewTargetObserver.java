/*
 * Ties a request on a view-bound target to a lifecycle and a job. restart re-sends the stored
 * RequestSpec through RequestExecutor.write. read registers this observer with the lifecycle, also
 * registers the target if it is a LifecycleCallback, and then records this observer as the current
 * request on the view's PagoCar. clear passes the job to Job.IconCompatParcelizer.read and removes
 * both observers with lifecycle.RemoteActionCompatParcelizer. onDestroy disposes the view's
 * PagoCar.
 */
package o;

import app.pago.rca.domain.models.car.PagoCar;

import core.RequestSpec;

import java.util.concurrent.CancellationException;

public final class ViewTargetObserver implements TargetRequestDelegate {
	private final RequestExecutor request;
	private final RequestSpec target;
	private final ViewBoundTarget<?> viewTarget;
	private final androidx.lifecycle.Lifecycle lifecycle;
	private final kotlinx.coroutines.Job job;

	public ViewTargetObserver(RequestExecutor request, RequestSpec target, ViewBoundTarget<?> viewTarget, androidx.lifecycle.Lifecycle lifecycle, kotlinx.coroutines.Job job) {
		this.request = request;
		this.target = target;
		this.viewTarget = viewTarget;
		this.lifecycle = lifecycle;
		this.job = job;
	}

	public final void restart() {
		RequestExecutor request = this.request;
		request.write(target);
	}

	@Override
	public void assertAttached() {
		// This observer records itself on the view before throwing, so the view still refers to
		// this request after the CancellationException aborts the caller.
		if (!viewTarget.getView().isAttachedToWindow()) {
			PagoCar.forView(viewTarget.getView()).setCurrentRequest(this);
			throw new CancellationException("'ViewTarget.view' must be attached to a window.");
		}
	}

	@Override
	public void read() {
		lifecycle.ActivityViewModelLazyKt((LifecycleCallback) this);
		ViewBoundTarget<?> view = viewTarget;
		if (view instanceof LifecycleCallback) {
			LifecycleHelper.read(lifecycle, (LifecycleCallback) view);
		}

		PagoCar.forView(viewTarget.getView()).setCurrentRequest(this);
	}

	public void clear() {
		kotlinx.coroutines.Job.IconCompatParcelizer.read(job);
		ViewBoundTarget<?> view = viewTarget;
		if (view instanceof LifecycleCallback) {
			// The target is removed only when it is a LifecycleCallback, matching the condition
			// under which read registered it.
			lifecycle.RemoteActionCompatParcelizer((LifecycleCallback) view);
		}

		lifecycle.RemoteActionCompatParcelizer((LifecycleCallback) this);
	}

	@Override
	public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
		PagoCar.forView(viewTarget.getView()).dispose();
	}
}
