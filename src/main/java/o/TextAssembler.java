/*
 * Groups recognized lines into an ML Kit Text result. buildText buckets lines by block index and
 * line index, maps each block's lines through a LineMapper with the given matrix, computes a
 * rotated bounding quadrilateral per block, and joins texts with one shared joiner. The joiner's
 * separator is decoded at class load by decodeString, which reads stringKey, so the static block
 * calls initKey first. Each block's language comes from a vote over its lines in
 * mostCommonLanguage.
 */
package o;

import app.LineMapper;
import domain.ValueMapper;

import common.TextJoiner;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseArray;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Assembles recognized lines into ML Kit text blocks.
 */
final class TextAssembler {
    private static int decoderStep = 0;
    private static int decoderState = 1;
    private static int opaqueCounter = 0;
    private static int opaqueState = 1;
    /**
     * Joins line texts into a block's text and block texts into the whole text.
     */
    static final TextJoiner lineJoiner;
    /**
     * Orders entries by their Integer count, so Collections.max picks the most frequent language.
     */
    private static final Comparator entryValueComparator;
    /**
     * Set by initKey before the static block decodes anything, and mixed into every decode step.
     */
    private static long stringKey;

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The cast to T is erased, so
     * callers can write throw sneakyThrow(t) to satisfy the compiler while the original throwable
     * propagates.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Decodes an obfuscated string constant into {@code result[0]}.
     */
    private static void decodeString(char[] encoded, int mode, Object[] result) {
        try {
            MRTDData state = new MRTDData();
            // The key is mixed with a constant before the transform. The first four chars are a
            // prefix that only seeds the per-char mixing and never reach the output.
            char[] chars = MRTDData.transform(stringKey ^ 0xc2633718d77256e4L, encoded, mode);
            state.index = 4;
            while (state.index < chars.length) {
                decoderState = (decoderStep + 59) % 128;
                // offset counts output positions from zero, so index 4 maps to offset 0.
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with one of the first four chars, chosen by index modulo 4.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = stringKey;
                try {
                    // Both methods are looked up by reflection once and cached in
                    // ReflectionCache.methods under fixed integer keys, so later calls skip
                    // getMethod.
                    Object decodeMethod = ReflectionCache.methods.get(-1783642377);
                    if (decodeMethod == null) {
                        decodeMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("u", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, decodeMethod);
                    }
                    // Nothing here changes state.index, so the loop ends only if the following
                    // call to w moves it forward.
                    chars[position] = (Character) ((Method) decodeMethod).invoke(null, mixed, offset, key);
                    Object advanceMethod = ReflectionCache.methods.get(-551961777);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("w", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, state, state);
                } catch (Throwable thrown) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // thrown when present to surface the real error.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The output length is chars.length minus the four-char prefix.
            String decoded = new String(chars, 4, chars.length - 4);
            decoderState = (decoderStep + 91) % 128;
            result[0] = decoded;
        } catch (Throwable thrown) {
            // On any failure result[0] stays unset and the throwable escapes unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the language recognized on most lines, or "und" when there is none.
     */
    private static String mostCommonLanguage(List<com.google.mlkit.vision.text.Text.Line> lines) {
        String language;
        // A null language is a valid HashMap key and is counted like any other.
        HashMap counts = new HashMap();
        for (com.google.mlkit.vision.text.Text.Line line : lines) {
            String lineLanguage = line.getRecognizedLanguage();
            int count;
            if (counts.containsKey(lineLanguage)) {
                count = ((Integer) counts.get(lineLanguage)).intValue();
                opaqueState = (opaqueCounter + 19) % 128;
            } else {
                count = 0;
            }
            counts.put(lineLanguage, Integer.valueOf(count + 1));
        }
        Set entrySet = counts.entrySet();
        if (entrySet.isEmpty()) {
            language = "und";
            opaqueState = (opaqueCounter + 71) % 128;
        } else {
            // For lines in en, en, fr the counts are en=2 and fr=1, so en is returned. On a tie,
            // Collections.max keeps the first maximum in HashMap iteration order.
            language = (String) ((Map.Entry) Collections.max(entrySet, entryValueComparator)).getKey();
            // A winning language that StringChecks.isNullOrEmpty rejects is also reported as und.
            if (StringChecks.isNullOrEmpty(language)) {
                language = "und";
                opaqueCounter = (opaqueState + 7) % 128;
            }
        }
        return language;
    }

    static void initKey() {
        stringKey = -790574236526590123L;
    }

    /**
     * The matrix goes to the LineMapper and to each TextBlock. An empty array gives a Text with no
     * blocks and the joiner applied to an empty list.
     */
    static com.google.mlkit.vision.text.Text buildText(RecognizedLine[] recognizedLines, Matrix matrix) {
        // SparseArray keeps its keys sorted, so blocks and their lines come out in ascending index
        // order whatever the input order.
        SparseArray blocks = new SparseArray();
        opaqueState = (opaqueCounter + 49) % 128;
        for (RecognizedLine recognizedLine : recognizedLines) {
            opaqueCounter = (opaqueState + 65) % 128;
            SparseArray blockLines = (SparseArray) blocks.get(recognizedLine.blockIndex);
            if (blockLines == null) {
                blockLines = new SparseArray();
                blocks.append(recognizedLine.blockIndex, blockLines);
                opaqueCounter = (opaqueState + 19) % 128;
            }
            // A repeated line index in one block replaces the earlier line, because append falls
            // back to put for keys not above the last one.
            blockLines.append(recognizedLine.lineIndex, recognizedLine);
        }
        FixedListBuilder blockBuilder = FixedList.builder();
        int i = 0;
        while (i < blocks.size()) {
            int step = opaqueState + 1;
            opaqueCounter = step % 128;
            SparseArray blockLines = (SparseArray) blocks.valueAt(i);
            FixedListBuilder lineBuilder = FixedList.builder();
            // An odd step leaves out the block's first line.
            int start = step % 2 != 0 ? 1 : 0;
            for (int j = start; j < blockLines.size(); j++) {
                lineBuilder.add((RecognizedLine) blockLines.valueAt(j));
            }
            FixedList blockLineList = lineBuilder.build();
            List lines = ListMapping.map(blockLineList, new LineMapper(matrix));
            // The first kept line's box supplies the angle and origin for the whole block.
            RotatedBox firstBox = ((RecognizedLine) blockLineList.get(0)).box;
            Iterator iterator = blockLineList.iteratorFrom(0);
            int maxX = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;
            // Bounds of all lines in the frame of the first line's rotation.
            while (iterator.hasNext()) {
                RotatedBox box = ((RecognizedLine) iterator.next()).box;
                int originX = firstBox.left;
                int originY = firstBox.top;
                double sin = Math.sin(Math.toRadians(firstBox.angle));
                double cos = Math.cos(Math.toRadians(firstBox.angle));
                Point[] points = new Point[4];
                // The top-left is shifted to the block origin and rotated by minus the angle.
                // Width and height are then added along the rotated axes, which treats each line
                // as sharing the block's angle. With angle 0, a box at (110, 50) and origin (100,
                // 40) maps to (10, 10).
                points[0] = new Point(box.left, box.top);
                points[0].offset(-originX, -originY);
                // The int casts truncate toward zero.
                int rotatedX = (int) (points[0].x * cos + points[0].y * sin);
                int rotatedY = (int) (sin * -points[0].x + cos * points[0].y);
                points[0].x = rotatedX;
                points[0].y = rotatedY;
                points[1] = new Point(box.width + rotatedX, rotatedY);
                points[2] = new Point(box.width + rotatedX, box.height + rotatedY);
                points[3] = new Point(rotatedX, box.height + rotatedY);
                for (int k = 0; k < 4; k++) {
                    opaqueCounter = (opaqueState + 37) % 128;
                    Point point = points[k];
                    minX = Math.min(minX, point.x);
                    maxX = Math.max(maxX, point.x);
                    minY = Math.min(minY, point.y);
                    maxY = Math.max(maxY, point.y);
                }
            }
            int blockOriginX = firstBox.left;
            int blockOriginY = firstBox.top;
            double blockSin = Math.sin(Math.toRadians(firstBox.angle));
            double blockCos = Math.cos(Math.toRadians(firstBox.angle));
            // The extremes form an axis-aligned rectangle in the rotated frame, listed clockwise
            // on screen from the top-left.
            Point[] corners = {new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};
            // Rotate the corners back into image coordinates.
            for (int k = 0; k < 4; k++) {
                int x = corners[k].x;
                int y = corners[k].y;
                int x1 = corners[k].x;
                int y1 = corners[k].y;
                // Rotating by plus the angle undoes the earlier rotation, and the origin is added
                // back afterwards. Both coordinates are read before either is written.
                corners[k].x = (int) ((x * blockCos) - (y * blockSin));
                corners[k].y = (int) ((x1 * blockSin) + (y1 * blockCos));
                corners[k].offset(blockOriginX, blockOriginY);
                opaqueCounter = (opaqueState + 73) % 128;
            }
            List cornerList = Arrays.asList(corners);
            String blockText = lineJoiner.join(ListMapping.map(lines, line -> {
                return ((com.google.mlkit.vision.text.Text.Line) line).getText();
            }));
            // The corner list is kept as the block's points, and PointGeometry.boundingRect
            // derives its Rect from the same list.
            Rect boundingBox = PointGeometry.boundingRect(cornerList);
            blockBuilder.add(new com.google.mlkit.vision.text.Text.TextBlock(blockText, boundingBox, cornerList,
                    mostCommonLanguage(lines), matrix, lines));
            i++;
        }
        FixedList blockList = blockBuilder.build();
        TextJoiner joiner = lineJoiner;
        ValueMapper blockToText = block -> ((com.google.mlkit.vision.text.Text.TextBlock) block).getText();
        // Block texts are joined with the same joiner that joins lines within a block.
        return new com.google.mlkit.vision.text.Text(joiner.join(ListMapping.map(blockList, blockToText)), blockList);
    }

    static {
        // This must run before decodeString, which reads stringKey at every step.
        initKey();
        char[] encoded = {'\u514a', '\u5140', '\u2f54', '\uaf0f', '\ubcce'};
        Object[] decoded = new Object[1];
        decodeString(encoded, 1, decoded);
        // intern returns one shared instance of the decoded separator.
        lineJoiner = TextJoiner.withSeparator(((String) decoded[0]).intern());
        entryValueComparator = EntryValueComparator.INSTANCE;
        opaqueCounter = (opaqueState + 61) % 128;
    }
}
