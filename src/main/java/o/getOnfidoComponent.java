package o;

import android.os.Parcel;

import java.util.ArrayList;

/** Reads the values that the binder proxies get back in their reply parcels. */
public final class getOnfidoComponent {
    private static final ClassLoader CLASS_LOADER = getOnfidoComponent.class.getClassLoader();

    private getOnfidoComponent() {
    }

    /** Reads a list written with Parcel.writeList, its items resolved with this app's class loader. */
    public static ArrayList bcO_(Parcel parcel) {
        return parcel.readArrayList(CLASS_LOADER);
    }
}
