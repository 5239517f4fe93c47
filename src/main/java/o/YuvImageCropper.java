/*
 * Wraps raw image bytes with a width, height, YuvImage format and rotation in degrees. getCropRect
 * rotates the buffer, then crops and subsamples it by cropRect and scale into a CropRequest.
 * mapPoint takes a point from that cropped space back to buffer coordinates, mirrored horizontally
 * after mirror(). toBitmap compresses the whole buffer to JPEG at quality 90, decodes it at half
 * size and rotates it. cropRect starts null, so setCropRect must run before getCropRect or
 * mapPoint.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public final class YuvImageCropper
{

    public YuvImageCropper(byte abyte0[], int i, int j, int k, int l)
    {
        scale = 1;
        buffer = new GrayImageBuffer(abyte0, i, j);
        rotation = l;
        format = k;
        // Rejects data shorter than one byte per pixel; for example, 640x480 needs at least 307200
        // bytes.
        if(i * j > abyte0.length)
        {
            throw new IllegalArgumentException((new StringBuilder("Image data does not match the resolution. ")).append(i).append("").append(j).append(" > ").append(abyte0.length).toString());
        } else
        {
            return;
        }
    }

    public Point mapPoint(Point point)
    {
        // With scale 1, cropRect left 100 and top 50, point (10, 20) maps to (110, 70). When
        // mirrored over a 640-wide buffer, x becomes 530.
        float f = (float)point.getX() * (float)scale + (float)cropRect.left;
        float f1 = (float)cropRect.top + (float)point.getY() * (float)scale;
        return new Point(mirrored ? (float)buffer.getWidth() - f : f, f1);
    }

    public CropRequest getCropRect()
    {
        GrayImageBuffer grayimagebuffer = buffer.rotate(rotation).cropSubsample(cropRect, scale);
        return new CropRequest(grayimagebuffer.getData(), grayimagebuffer.getWidth(), grayimagebuffer.getHeight(), grayimagebuffer.getWidth(), grayimagebuffer.getHeight());
    }

    public Bitmap toBitmap()
    {
        Rect rect = new Rect(0, 0, buffer.getWidth(), buffer.getHeight());
        byte abyte0[] = buffer.getData();
        int i = buffer.getWidth();
        int j = buffer.getHeight();
        YuvImage yuvimage = new YuvImage(abyte0, format, i, j, null);
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        yuvimage.compressToJpeg(rect, 90, bytearrayoutputstream);
        byte abyte1[] = bytearrayoutputstream.toByteArray();
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // inSampleSize 2 halves each dimension, so a 640x480 buffer decodes to about 320x240.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeByteArray(abyte1, 0, abyte1.length, options);
        if(rotation != 0)
        {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    public void mirror()
    {
        mirrored = true;
    }

    public void setCropRect(Rect rect)
    {
        cropRect = rect;
    }

    private GrayImageBuffer buffer;
    private Rect cropRect;
    private boolean mirrored;
    private int scale;
    private int rotation;
    private int format;
}
