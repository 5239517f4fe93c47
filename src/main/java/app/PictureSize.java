package app;

import domain.ScreenViewDataBase;

/** The view data that {@link PictureDimension} makes by default; it holds no fields of its own. */
public final class PictureSize extends ScreenViewDataBase {
    public PictureSize(byte marker) {
        super(marker);
    }
}
