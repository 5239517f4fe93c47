/*
 * Long-click listener that passes the PKCS12KeyStoreSpi1 captured at construction to
 * PKCS12KeyStoreSpi1.write and returns that result as the consumed flag.
 */
package o;

import android.view.View;

public final class PKCS12KeyStoreSpiCertId implements View.OnLongClickListener {
    public final PKCS12KeyStoreSpi1 RemoteActionCompatParcelizer;

    public PKCS12KeyStoreSpiCertId(PKCS12KeyStoreSpi1 spi) {
        this.RemoteActionCompatParcelizer = spi;
    }

    @Override
    public final boolean onLongClick(View view) {
        return PKCS12KeyStoreSpi1.write(this.RemoteActionCompatParcelizer);
    }
}
