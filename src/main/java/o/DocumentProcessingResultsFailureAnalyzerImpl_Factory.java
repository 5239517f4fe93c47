/*
 * The constructors fix a start square of side initSize around (x, y), by default 10 pixels around
 * the image centre. They throw NotFoundException if any edge of that square falls outside the
 * matrix. detect then pushes the right, bottom, left and top sides outward in that order,
 * repeating whole passes until a pass moves no side over a set pixel, and fails if any side runs
 * off the image. From each corner of the final box it walks ever longer diagonals inward to find
 * the nearest set pixel, and buildResultPoints shifts those four hits by one pixel each. Distances
 * and rounding come from DocumentProcessingResultsFailureAnalyzerImpl_FactoryInstanceHolder.
 */
package o;

import com.google.zxing.common.BitMatrix;

/**
 * Finds the corners of a dark region in a {@link BitMatrix} by growing a rectangle
 * from a start square until none of its borders contains a set pixel.
 */
public final class DocumentProcessingResultsFailureAnalyzerImpl_Factory {

    private final BitMatrix matrix;

    /**
     * Inclusive bounds of the start square; detect copies them into locals, so every call begins
     * from the same square.
     */
    private final int leftInit;
    private final int rightInit;
    private final int downInit;
    private final int upInit;
    /**
     * Cached from the matrix; every border scan is bounded by these so that matrix reads stay in
     * range.
     */
    private final int height;
    private final int width;

    public DocumentProcessingResultsFailureAnalyzerImpl_Factory(BitMatrix image) throws com.google.zxing.NotFoundException {
        // Starts with a 10-pixel square at the integer centre, so a 100 by 80 image gives x = 50
        // and y = 40.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public DocumentProcessingResultsFailureAnalyzerImpl_Factory(BitMatrix image, int initSize, int x, int y)
            throws com.google.zxing.NotFoundException {
        this.matrix = image;
        height = matrix.getHeight();
        width = matrix.getWidth();
        // Integer halving: initSize 10 at x = 50 gives left 45 and right 55, so an even initSize
        // spans initSize + 1 pixels, while 9 gives 46 to 54, which is 9 pixels.
        int halfsize = initSize / 2;
        leftInit = x - halfsize;
        rightInit = x + halfsize;
        upInit = y - halfsize;
        downInit = y + halfsize;
        // downInit and rightInit must be strictly below the height and width because they are used
        // directly as pixel coordinates.
        if (upInit < 0 || leftInit < 0 || downInit >= height || rightInit >= width) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }
    }

    public LoggerResponseCompanion[] detect() throws com.google.zxing.NotFoundException {
        int left = leftInit;
        int right = rightInit;
        int up = upInit;
        int down = downInit;
        // Set when a side runs off the image; it turns the end of growth into a failure rather
        // than a result.
        boolean sizeExceeded = false;
        boolean aBlackPointFoundOnBorder = true;

        // These persist across passes: until a side has met a set pixel it keeps moving outward
        // over blank lines, and once it has, it stops at the first blank line.
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        while (aBlackPointFoundOnBorder) {

            aBlackPointFoundOnBorder = false;

            // Starting true forces at least one scan each pass, because the top and bottom may
            // have grown since this column was last found blank.
            boolean rightBorderNotWhite = true;

            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight)
                    && right < width) {
                rightBorderNotWhite = containsBlackPoint(up, down, right, false);
                if (rightBorderNotWhite) {
                    right++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }

            // Either no set pixel was ever met to the right, or no blank column came before the
            // edge; in both cases the box cannot close inside the image.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBorderNotWhite = true;

            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom)
                    && down < height) {
                // The row is scanned across the current left and right, which already include this
                // pass's rightward growth.
                bottomBorderNotWhite = containsBlackPoint(left, right, down, true);
                if (bottomBorderNotWhite) {
                    down++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    down++;
                }
            }

            if (down >= height) {
                sizeExceeded = true;
                break;
            }

            boolean leftBorderNotWhite = true;

            // Mirror of the right side, moving toward column 0; left ending at -1 means the side
            // left the image.
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft)
                    && left >= 0) {
                leftBorderNotWhite = containsBlackPoint(up, down, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBorderNotWhite = true;

            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop)
                    && up >= 0) {
                topBorderNotWhite = containsBlackPoint(left, right, up, true);
                if (topBorderNotWhite) {
                    up--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    up--;
                }
            }

            if (up < 0) {
                sizeExceeded = true;
                break;
            }
        }

        if (sizeExceeded) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        // Only the box width bounds the diagonal searches, so counter stays at most right - left -
        // 1 for every corner.
        int maxSize = right - left;

        LoggerResponseCompanion z = null;
        int counter = 1;
        // Each try cuts the bottom-left corner with a diagonal from counter pixels above it to
        // counter pixels right of it; the first set pixel on the shortest such diagonal becomes z.
        for (; z == null && counter < maxSize; counter++) {
            z = blackPointOnSegment(left, down - counter, left + counter, down);
        }
        if (z == null) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        LoggerResponseCompanion t = null;
        counter = 1;
        // Same search for the top-left corner, with diagonals reaching counter pixels below it and
        // to its right.
        for (; t == null && counter < maxSize; counter++) {
            t = blackPointOnSegment(left, up + counter, left + counter, up);
        }
        if (t == null) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        LoggerResponseCompanion x = null;
        counter = 1;
        // Same search for the top-right corner, with diagonals reaching counter pixels below it
        // and to its left.
        for (; x == null && counter < maxSize; counter++) {
            x = blackPointOnSegment(right, up + counter, right - counter, up);
        }
        if (x == null) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        LoggerResponseCompanion y = null;
        counter = 1;
        // Same search for the bottom-right corner, with diagonals reaching counter pixels above it
        // and to its left.
        for (; y == null && counter < maxSize; counter++) {
            y = blackPointOnSegment(right, down - counter, right - counter, down);
        }
        if (y == null) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        // Arguments follow the parameter order bottom-right, bottom-left, top-right, top-left.
        return buildResultPoints(y, z, x, t);

    }

    private LoggerResponseCompanion blackPointOnSegment(float aX, float aY, float bX, float bY) {
        // Samples about one point per pixel of length: from (0,0) to (3,3) the length 4.24 rounds
        // to 4, so the steps are 0.75 and the samples are (0,0), (1,1), (2,2) and (2,2); the end
        // point b itself is never sampled.
        int dist = DocumentProcessingResultsFailureAnalyzerImpl_FactoryInstanceHolder.round(DocumentProcessingResultsFailureAnalyzerImpl_FactoryInstanceHolder.distance(aX, aY, bX, bY));
        // detect always passes diagonals with counter at least 1, so the rounded length is at
        // least 1 and these divisions are finite there.
        float xStep = (bX - aX) / dist;
        float yStep = (bY - aY) / dist;

        for (int i = 0; i < dist; i++) {
            int x = DocumentProcessingResultsFailureAnalyzerImpl_FactoryInstanceHolder.round(aX + i * xStep);
            int y = DocumentProcessingResultsFailureAnalyzerImpl_FactoryInstanceHolder.round(aY + i * yStep);
            // BitMatrix.get takes the column first, then the row.
            if (matrix.get(x, y)) {
                return new LoggerResponseCompanion(x, y);
            }
        }
        return null;
    }

    /**
     * Moves each corner by one pixel; the directions depend on which half of the image y lies in.
     *
     * @param y bottom-right corner
     * @param z bottom-left corner
     * @param x top-right corner
     * @param t top-left corner
     * @return the moved corners in the order t, z, x, y
     */
    private LoggerResponseCompanion[] buildResultPoints(LoggerResponseCompanion y, LoggerResponseCompanion z, LoggerResponseCompanion x, LoggerResponseCompanion t) {
        float yX = y.getX();
        float yY = y.getY();
        float zX = z.getX();
        float zY = z.getY();
        float xX = x.getX();
        float xY = x.getY();
        float tX = t.getX();
        float tY = t.getY();

        // The branch is chosen by the bottom-right hit alone; for a width of 101 the threshold is
        // 50.5.
        if (yX < width / 2.0f) {
            return new LoggerResponseCompanion[]{
                    new LoggerResponseCompanion(tX - 1, tY + 1),
                    new LoggerResponseCompanion(zX + 1, zY + 1),
                    new LoggerResponseCompanion(xX - 1, xY - 1),
                    new LoggerResponseCompanion(yX + 1, yY - 1),
            };
        } else {
            return new LoggerResponseCompanion[]{
                    new LoggerResponseCompanion(tX + 1, tY + 1),
                    new LoggerResponseCompanion(zX + 1, zY - 1),
                    new LoggerResponseCompanion(xX - 1, xY + 1),
                    new LoggerResponseCompanion(yX - 1, yY - 1),
            };
        }
    }

    /**
     * Checks the pixels from start to end (inclusive) along one row or one column.
     *
     * @param start  first coordinate along the line
     * @param end    last coordinate along the line
     * @param length the fixed coordinate of the row or column
     * @param direction true to walk along a row, false to walk along a column
     * @return true, if at least one set pixel was found on that line.
     */
    private boolean containsBlackPoint(int start, int end, int length, boolean direction) {
        if (direction) {
            for (int x = start; x <= end; x++) {
                if (matrix.get(x, length)) {
                    return true;
                }
            }
        } else {
            // Column walk: length is passed as the x coordinate while y varies.
            for (int y = start; y <= end; y++) {
                if (matrix.get(length, y)) {
                    return true;
                }
            }
        }

        return false;
    }

}
