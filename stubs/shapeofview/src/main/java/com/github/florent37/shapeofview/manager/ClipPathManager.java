// Stand-in for the ShapeOfView library's ClipPathManager (not served by any registry): only the
// ClipPathCreator callback that RoundedCornerView implements.
package com.github.florent37.shapeofview.manager;

import android.graphics.Path;

public class ClipPathManager {

    /** Gives the path a ShapeOfView clips its children to. */
    public interface ClipPathCreator {
        /** The clip path for a view of this size, in pixels. */
        Path createClipPath(int width, int height);

        /** Whether the shape needs a bitmap mask; this stand-in always clips with the path. */
        boolean requiresBitmap();
    }
}
