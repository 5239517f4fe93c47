package o;

import com.google.android.gms.tasks.Task;

public final class ParcelizerTaskCallable implements TaskContinuation {
	public final TaskHost.Holder holder;

	// The result of the previous task is not used.
	@Override
	public final Task call(Object result) throws Exception {
		// Ignores the previous result and starts a new task from the same holder on every call.
		return TaskHost.startTask(holder);
	}

	public ParcelizerTaskCallable(TaskHost.Holder holder) {
		this.holder = holder;
	}
}
