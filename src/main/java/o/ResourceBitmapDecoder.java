package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * Wraps a Bitmap decoder so that callers get a BitmapDrawable built with the given resources.
 */
public final class ResourceBitmapDecoder<DataType> implements accessdecideNextScreen<DataType, BitmapDrawable> {
   private final accessdecideNextScreen<DataType, Bitmap> decoder;
   private final Resources resources;

   public ResourceBitmapDecoder(Resources resources, accessdecideNextScreen<DataType, Bitmap> decoder) {
      this.resources = accessget_listOfCarCategoriesp.read(resources);
      this.decoder = accessget_listOfCarCategoriesp.read(decoder);
   }

   @Override
   public boolean IconCompatParcelizer(DataType data, getSetResultForChildManager options) throws IOException {
      return this.decoder.IconCompatParcelizer(data, options);
   }

   @Override
   public handleLeasingCheckbox<BitmapDrawable> write(DataType data, int width, int height, getSetResultForChildManager options) throws IOException {
      // The bitmap is decoded at the requested size first, and only then wrapped with the
      // resources.
      handleLeasingCheckbox<Bitmap> bitmapResource = this.decoder.write(data, width, height, options);
      return setTitleOnBackPress.aLg_(this.resources, bitmapResource);
   }
}
