/*
 * Wraps one delegate built at construction and exposes its value cast to OrganizationName. The
 * static ActivityViewModelLazyKt answers from a shared instance created when the class loads.
 */
package o;

public final class LocaleHolder implements getTemporalInterval {

	private static final LocaleHolder INSTANCE = new LocaleHolder();

	public static boolean ActivityViewModelLazyKt() {
		return INSTANCE.read().read();
	}

	private final getTemporalInterval delegate;
	
	public LocaleHolder() {
		super();
		this.delegate = Logserializer.read(Logserializer.IconCompatParcelizer(new withScreenshotEnabled()));
	}
	
	@Override
	public final Object RemoteActionCompatParcelizer() {
		return this.read();
	}
	
	public final OrganizationName read() {
		// A delegate value of any other type throws ClassCastException here.
		return (OrganizationName) this.delegate.RemoteActionCompatParcelizer();
	}
}
