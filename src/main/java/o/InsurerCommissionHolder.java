/*
 * Holds the wrapped composable for InsurerCommissionContent, built once in the static initializer.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class InsurerCommissionHolder
{
    public static final InsurerCommissionHolder INSTANCE;
    /**
     * Public and not final, so it can be replaced; getComposable returns whatever it holds at call
     * time.
     */
    public static Function3<StaticDataDto, Composer, Integer, kotlin.Unit> composable;
    
    static {
        INSTANCE = new InsurerCommissionHolder();
        InsurerCommissionHolder.composable = (Function3<StaticDataDto, Composer, Integer, kotlin.Unit>)CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-1783408023, false, InsurerCommissionContent.INSTANCE);
    }
    
    public final Function3<StaticDataDto, Composer, Integer, kotlin.Unit> getComposable() {
        return InsurerCommissionHolder.composable;
    }
}
