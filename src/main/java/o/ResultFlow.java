package o;

public final class ResultFlow {

	/**
	 * Runs [run] in the scope of [viewModel] and hands its result to [onResult] once it succeeds; a failure goes
	 * to [onError] when one is given. [mask] is the default-argument mask of the compiled call.
	 */
	public static <R> void launchCollect(common.UseCaseRun<?, R> run, androidx.lifecycle.ViewModel viewModel,
			kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError,
			kotlin.jvm.functions.Function1<? super R, kotlin.Unit> onResult, int mask) {
		run.launch(viewModel, onError, onResult);
	}

	/** The form of [launchCollect] for a use case that takes no params. */
	public static <R> void launchCollect(shared.BaseUseCase<kotlin.Unit, R, ?> useCase, androidx.lifecycle.ViewModel viewModel,
			kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError,
			kotlin.jvm.functions.Function1<? super R, kotlin.Unit> onResult, int mask) {
		shared.UseCaseLaunchKt.launchFor(useCase, viewModel, null, onError, onResult);
	}

	/**
	 * Both hashCode and equals always throw NullPointerException, so instances cannot serve as
	 * hash keys or be compared.
	 */
	@Override
	public final int hashCode() {
		throw null;
	}

	@Override
	public final boolean equals(Object other) {
		throw null;
	}
}
