/*
 * Parses one JSON object into a TextDocument. Each key's index in EMPTY_KEYS picks the field to
 * set, and keys not in the list are skipped along with their values. Fields that are absent keep
 * their defaults: justification CENTER, strokeOverFill true, null strings and points, and zero for
 * the numbers. Only the box position and box size are multiplied by scale.
 */
package internal;

import android.graphics.PointF;

import java.io.IOException;

public final class TextDocumentParser implements ScaledValueParser {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * The order of these 13 names sets the case numbers in readValue: 0 is text, up through 12,
     * which is box size.
     */
    private static final JsonTokenReader.Options EMPTY_KEYS = JsonTokenReader.Options.of("", "", "", "", "", "", "", "", "", "", "", "", "");

    private TextDocumentParser() {
    }

    @Override // internal.ScaledValueParser
    public Object parse(JsonTokenReader reader, float scale) throws IOException {
        return readValue(reader, scale);
    }

    public TextDocument readValue(JsonTokenReader reader, float scale) throws IOException {
        TextDocument.Justification justification = TextDocument.Justification.CENTER;
        // beginObject and the closing endObject bracket the loop; the reader must be positioned at
        // an object.
        reader.beginObject();
        PointF boxPosition = null;
        PointF boxSize = null;
        String text = null;
        String fontName = null;
        int tracking = 0;
        boolean strokeOverFill = true;
        float size = 0.0f;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        int fillColor = 0;
        int strokeColor = 0;
        while (reader.hasNext()) {
            switch (reader.selectName(EMPTY_KEYS)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    // Out-of-range ordinals fall back to CENTER.
                    int ordinal = reader.nextInt();
                    justification = (ordinal > TextDocument.Justification.CENTER.ordinal() || ordinal < 0) ? TextDocument.Justification.CENTER : TextDocument.Justification.values()[ordinal];
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // Colors go through JsonValueUtils.readColor rather than a plain number read.
                    fillColor = JsonValueUtils.readColor(reader);
                    break;
                case 8:
                    strokeColor = JsonValueUtils.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11:
                    // Expects an array of two numbers, x then y; for example, [10, 20] with scale
                    // 2 gives (20, 40).
                    reader.beginArray();
                    boxPosition = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    boxSize = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    // For an unmatched key, both the name and its value must be consumed so the
                    // reader stays on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Font size, tracking and line height are passed through unscaled.
        return new TextDocument(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
    }
}
