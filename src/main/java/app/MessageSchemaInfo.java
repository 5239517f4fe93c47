package app;

import o.ProtoMessage;
import o.SyntaxKind;

/**
 * What a message schema tells about its message: the syntax it was written in, its second flag
 * (message-set wire format) and the default instance it describes.
 */
interface MessageSchemaInfo {
    SyntaxKind getSyntax();

    boolean isSecondFlagSet();

    ProtoMessage getMessage();
}
