package internal;

import android.graphics.Path;

interface PathElement extends ShapeElement {
    Path getPath();
}
