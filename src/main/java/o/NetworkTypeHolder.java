/*
 * Wraps one delegate built at construction and exposes its value cast to withUpdateInterval. The
 * static IconCompatParcelizer queries a shared instance created when the class loads.
 */
package o;

public final class NetworkTypeHolder implements getTemporalInterval {

    private static final NetworkTypeHolder instance = new NetworkTypeHolder();

	public static boolean IconCompatParcelizer() {
		return instance.write().IconCompatParcelizer();
	}

	private final getTemporalInterval delegate;

	public NetworkTypeHolder() {
		super();
		this.delegate = Logserializer.read(Logserializer.IconCompatParcelizer(new getSystemService()));
	}

	@Override
	public final Object RemoteActionCompatParcelizer() {
		return write();
	}

	public final withUpdateInterval write() {
		// A delegate value of any other type throws ClassCastException here.
		return (withUpdateInterval) this.delegate.RemoteActionCompatParcelizer();
	}
}
