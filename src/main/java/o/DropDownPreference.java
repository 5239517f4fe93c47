package o;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import kotlin.jvm.JvmStatic;

final class DropDownPreference {
    /**
     * Stateless singleton. The private constructor keeps it the only instance.
     */
    public static final DropDownPreference read = new DropDownPreference();

    private DropDownPreference() {
    }

    @JvmStatic
    public static final CursorAnchorInfo.Builder buildEditorBoundsInfo(CursorAnchorInfo.Builder builder, beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release bounds) {
        // setEditorBoundsInfo needs API 33. One converted rectangle serves as both editor and
        // handwriting bounds.
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(accessgetCONTROLLER_REQUEST_CODEcp.Gi_(bounds)).setHandwritingBounds(accessgetCONTROLLER_REQUEST_CODEcp.Gi_(bounds)).build());
    }
}
