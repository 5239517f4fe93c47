/*
 * Declares callback- and string-driven operations left to implementers. By default getViewData
 * returns header(), which builds a new Header from byte 0 on each call, so overriding header
 * changes both.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExtraCertificates extends SydeVioBase
{
    @Override
    default Object getViewData() {
        return this.header();
    }
    
    default Header header() {
        return new Header((byte)0);
    }
    
    void checkInternetConnection(final Function0<Unit> p0);
    
    void getVirtualCardAccounts(final String p0);
    
    void getVirtualCardAnimations(final List<String> p0);
    
    void getVirtualCardBackgrounds(final List<String> p0);
    
    void getWalletPhoneNumber();
    
    void sendConsent(final String p0, final String p1, final boolean p2, final String p3);
}
