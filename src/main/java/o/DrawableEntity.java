/*
 * Turns a Drawable into a fetch result under the getDetails1 contract, and the nested Factory
 * casts the raw object and builds the entity. fetch keeps the drawable as it is unless
 * PagoCar.requiresBitmap says otherwise. In that case it renders a BitmapDrawable using the
 * setName options' context resources, bitmap config, size, scale and inexact-size flag.
 */
package o;

import app.pago.rca.domain.models.car.PagoCar;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableEntity implements getDetails1 {
    public static final class Factory implements getDetails1.Factory {
        @Override
        public getDetails1 create(Object obj, setName options) {
            // Throws ClassCastException when obj is not a Drawable.
            return createForDrawable((Drawable) obj, options);
        }

        public getDetails1 createForDrawable(Drawable drawable, setName options) {
            return new DrawableEntity(drawable, options);
        }
    }

    private final Drawable drawable;
    private final setName name;

    public DrawableEntity(Drawable drawable, setName options) {
        this.drawable = drawable;
        this.name = options;
    }

    @Override
    public Object fetch(kotlin.coroutines.Continuation<? super getDetails2> continuation) {
        boolean requiresBitmap = PagoCar.requiresBitmap(this.drawable);
        Drawable drawable = requiresBitmap ? new BitmapDrawable(
                this.name.context().getResources(),
                CarInputDataModelCreator.INSTANCE.toBitmap(this.drawable, this.name.bitmapConfig(), this.name.size(), this.name.scale(), this.name.allowInexactSize())
        ) : this.drawable;
        // The boolean records whether a bitmap was rendered; the source is reported as MEMORY in
        // both cases.
        return new mapCitiesToEntities(drawable, requiresBitmap, getLeasingLegalEntities.MEMORY);
    }
}
