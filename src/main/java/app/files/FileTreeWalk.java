package app.files;

import java.io.File;
import java.util.Iterator;

import kq.j_2;

public final class FileTreeWalk implements j_2 {
    public final ShadowDrawable direction;
    public final int maxDepth;
    public final File root;

    /**
     * Always walks bottom-up with no depth limit. Each iterator() call starts a fresh walk.
     */
    public FileTreeWalk(File file) {
        ShadowDrawable shadowDrawable = ShadowDrawable.BOTTOM_UP;
        this.root = file;
        this.direction = shadowDrawable;
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeWalkIterator(this);
    }
}
