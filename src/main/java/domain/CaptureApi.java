/*
 * Declares a face-capture API keyed by a shared marker typed to FaceCaptureFragmentLauncher and a
 * named key built from that marker. It also has deprecated lookup and resolve entry points over an
 * ItemList, and result interfaces. ListBase readers are tied to the same marker, and StatusBase
 * returns the incoming Status itself as the result.
 */
package domain;

import android.app.Activity;

import com.google.android.gms.common.api.Status;

public interface CaptureApi {

    TypedKey.Marker<FaceCaptureFragmentLauncher> MARKER = createMarker();

    static TypedKey.Marker<FaceCaptureFragmentLauncher> createMarker() {
        new LivenessFlow();
        new DaggerOnfidoComponentOnfidoComponentImplIA();
        return new TypedKey.Marker<>();
    }

    TypedKey<TypedKey.Reader.Tag> TAP_AND_PAY_KEY = createTapAndPayKey();

    static TypedKey<TypedKey.Reader.Tag> createTapAndPayKey() {
        CaptureStatus status = new CaptureStatus();
        // This relies on MARKER being declared above, because interface fields initialize in
        // textual order. If the two were swapped, null would be passed here.
        return new TypedKey<>("TapAndPay.TAP_AND_PAY_API", status, MARKER);
    }

    @Deprecated
    Lookup<Flowed> lookup(ItemList itemList, int i, String str);

    @Deprecated
    Lookup<Tagged> resolve(ItemList itemList);

    @Deprecated
    Lookup<Named> lookupNamed(ItemList itemList);

    public interface Ready {

    void onReady();
    }
    @Deprecated
	void resolve(ItemList itemList, Activity activity, int i);

    @Deprecated
	void showEvent(ItemList itemList, Activity activity, AnalyticsEvent analyticsEvent, int i);

	/**
	 * Binds every subclass to the shared MARKER rather than to a marker of its own.
	 */
	public abstract class ListBase<R extends Result> extends Base.Reader<R, FaceCaptureFragmentLauncher> {

        public ListBase(ItemList itemList) {
            super(MARKER,itemList);

        }
    }
	public interface Tagged extends Result {
        String name();
    }

	public interface Flowed extends Result {
        AnalyticsFlowStep step();
    }

	public interface Named extends Result {
        String name();
    }

	public abstract class StatusBase extends ListBase {
        public StatusBase(ItemList itemList) {
            super(itemList);

        }
        @Override
        public Result resolve(Status status) {
            return status;
        }

    }
}
