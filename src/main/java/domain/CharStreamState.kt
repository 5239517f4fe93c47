package domain

/** The state of the character-stream decoders: [o.CharCursor] (index, offset and the hidden `unpack`) under this name. */
typealias CharStreamState = o.CharCursor
