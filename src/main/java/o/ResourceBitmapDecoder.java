/*
 * Glide decoder that wraps a Bitmap decoder and presents its output as a BitmapDrawable resource
 * built with the given Resources. handles defers entirely to the wrapped decoder. decode passes
 * the data and target size through unchanged, then wraps the resulting bitmap resource.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;

public final class ResourceBitmapDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
   private final ResourceDecoder<DataType, Bitmap> decoder;
   private final Resources resources;

   public ResourceBitmapDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
      // Null arguments fail here, at construction, rather than later during decoding.
      this.resources = Preconditions.checkNotNull(resources);
      this.decoder = Preconditions.checkNotNull(decoder);
   }

   @Override
   public boolean handles(DataType data, Options options) throws IOException {
      return this.decoder.handles(data, options);
   }

   @Override
   public Resource<BitmapDrawable> decode(DataType data, int width, int height, Options options) throws IOException {
      Resource<Bitmap> bitmapResource = this.decoder.decode(data, width, height, options);
      // LazyBitmapDrawableResource.obtain returns null when given null, so a decode that yields no
      // bitmap returns null rather than throwing.
      return LazyBitmapDrawableResource.obtain(this.resources, bitmapResource);
   }
}
