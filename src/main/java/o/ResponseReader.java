/*
 * Reads one TreeNode from a token reader with the shared node adapter. Empty input becomes the
 * null node, and each read failure becomes zzco or zzci.
 */
package o;

import java.io.EOFException;
import java.io.IOException;

public final class ResponseReader {
    public static TreeNode parse(TokenReader reader)
            throws com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzcl {
        // This stays true only if peek itself hits end of input. An EOFException after peek
        // succeeds means a truncated document and becomes zzco.
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            return (TreeNode) TreeAdapters.NODE_ADAPTER.read(reader);
        } catch (EOFException e) {
            // An empty document reads as the null node.
            if (!isEmpty) {
                throw new com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzco(e);
            }
            NullTreeNode nullNode = NullTreeNode.INSTANCE;
            return nullNode;
        } catch (com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzdj e) {
            throw new com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzco(e);
        } catch (IOException e) {
            throw new com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzci(e);
        } catch (NumberFormatException e) {
            throw new com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzco(e);
        }
    }
}
