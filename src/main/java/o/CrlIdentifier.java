/*
 * Gives ViewDataSource a default getViewData that builds a fresh DefaultViewData on each call.
 */
package o;

public interface CrlIdentifier extends ViewDataSource{

	@Override
	default Object getViewData(){
		return defaultOcspRefs();
	}

	default DefaultViewData defaultOcspRefs(){
		return new DefaultViewData((byte) 0);
	}
}
