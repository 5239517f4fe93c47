/*
 * Holds a message, its encoded schema text and an object array, and in the constructor decodes a
 * flags integer from the text's leading characters. The syntax and second-flag queries read only
 * those flags; the text, objects and message are returned unchanged.
 */
package app;

import o.ProtoMessage;
import o.SyntaxKind;

final class EncodedMessageInfo
implements MessageSchemaInfo {
    private final ProtoMessage generationalId;
    private final String info;
    private final Object[] objects;
    private final int flags;

    EncodedMessageInfo(ProtoMessage message, String info, Object[] objects) {
        this.generationalId = message;
        this.info = info;
        this.objects = objects;
        // Characters at or above U+D800 carry 13 bits each; the first lower one ends the flags.
        char c = info.charAt(0);
        if (c >= '\ud800') {
            int value = c & 0x1FFF;
            int shift = 13;
            int index = 1;
            while ((c = info.charAt(index)) >= '\ud800') {
                value |= (c & 0x1FFF) << shift;
                shift += 13;
                ++index;
            }
            this.flags = value | c << shift;
            return;
        }
        // A first character below U+D800 is the whole flags value.
        this.flags = c;
    }

    @Override
    public SyntaxKind getSyntax() {
        int value = this.flags;
        // Bit 1 wins over bit 4, so flags 5 report PROTO2, not EDITIONS.
        if ((value & 1) != 0) {
            return SyntaxKind.PROTO2;
        }
        if ((value & 4) == 4) {
            return SyntaxKind.EDITIONS;
        }
        return SyntaxKind.PROTO3;
    }

    @Override
    public boolean isSecondFlagSet() {
        return (this.flags & 2) == 2;
    }

    String getText() {
        return this.info;
    }

    Object[] getObjects() {
        return this.objects;
    }

    @Override
    public ProtoMessage getMessage() {
        return this.generationalId;
    }
}
