/*
 * Decodes Data Matrix symbols through ZXing's Reader interface. With the PURE_BARCODE hint, decode
 * samples module centres straight from the black matrix using extractPureBits and findModuleSize.
 * Otherwise ZXing's Data Matrix Detector locates the symbol and supplies the sampled bits and
 * corner points. Either way the shared Decoder turns the bits into a DecoderResult, which is
 * wrapped in a Result tagged DATA_MATRIX with metadata attached. NotFound, Checksum and Format
 * exceptions from any step pass to the caller.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import java.util.Map;

public final class QrCodeDecoder implements Reader {
  /**
   * Result points for the pure path, where no corners are located.
   */
  private static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
  private final Decoder decoder = new Decoder();
  
  // Samples the centre of every module of an unrotated, unskewed barcode image.
  private static BitMatrix extractPureBits(BitMatrix image) throws com.google.zxing.NotFoundException {
    int[] leftTopBlack = image.getTopLeftOnBit();
    int[] rightBottomBlack = image.getBottomRightOnBit();
    // A null corner means the matrix has no black pixel at all.
    if (leftTopBlack == null || rightBottomBlack == null)
      throw com.google.zxing.NotFoundException.getNotFoundInstance(); 
    int moduleSize = findModuleSize(leftTopBlack, image);
    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];
    // Corners (10,20) and (109,119) with module size 5 give (109-10+1)/5 = 20 columns and 20 rows;
    // integer division drops any partial module.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0)
      throw com.google.zxing.NotFoundException.getNotFoundInstance(); 
    // Moving half a module inward puts each sample at a module's centre; with size 5, columns are
    // sampled at x = 12, 17, 22 and so on.
    int nudge = moduleSize / 2;
    top += nudge;
    left += nudge;
    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      int yOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        int xOffset = left + x * moduleSize;
        if (image.get(xOffset, yOffset))
          bits.set(x, y); 
      } 
    } 
    return bits;
  }
  
  /**
   * Measures the module size as the length of the black run that starts at the top-left black
   * pixel and goes right along its row. This equals one module when that pixel begins a
   * single-module run, as on a Data Matrix symbol's alternating top edge. A run reaching the
   * image's right edge throws NotFound.
   */
  private static int findModuleSize(int[] leftTopBlack, BitMatrix image) throws com.google.zxing.NotFoundException {
    int width = image.getWidth();
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    while (x < width && image.get(x, y))
      x++; 
    if (x != width) {
      int moduleSize = x - leftTopBlack[0];
      if (moduleSize != 0)
        return moduleSize; 
      throw com.google.zxing.NotFoundException.getNotFoundInstance();
    } 
    throw com.google.zxing.NotFoundException.getNotFoundInstance();
  }
  
  @Override
  public void reset() {}
  
  @Override
  public Result decode(BinaryBitmap image) throws com.google.zxing.NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException {
    // Null hints send decoding down the Detector path.
    return decode(image, null);
  }
  
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws com.google.zxing.NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException {
    DecoderResult decodedData;
    ResultPoint[] points;
    // Only the presence of the key matters; its value is ignored.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = extractPureBits(image.getBlackMatrix());
      decodedData = this.decoder.decode(bits);
      points = EMPTY_POINTS;
    } else {
      DetectorResult detection = (new Detector(image.getBlackMatrix())).detect();
      decodedData = this.decoder.decode(detection.getBits());
      points = detection.getPoints();
    } 
    Result result = new Result(decodedData.getText(), decodedData.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
    java.util.List byteSegments = decodedData.getByteSegments();
    if (byteSegments != null)
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments); 
    String ecLevel = decodedData.getECLevel();
    if (ecLevel != null)
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel); 
    // Added even when zero, unlike byte segments and EC level, which are added only when non-null.
    result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decodedData.getErrorsCorrected());
    // Builds the symbology identifier from the "]d" prefix and the decoder's modifier.
    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, (new StringBuilder()).append("]d").append(decodedData.getSymbologyModifier()).toString());
    return result;
  }
}
