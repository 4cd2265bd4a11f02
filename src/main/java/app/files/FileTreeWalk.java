/*
 * Lazy walk over the file tree under one root, where each iterator call starts a fresh walk.
 * Direction is fixed to bottom-up and maxDepth to Integer.MAX_VALUE, so depth is in practice
 * unlimited.
 */
package app.files;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;

public final class FileTreeWalk implements Sequence {
    public final FileWalkDirection direction;
    public final int maxDepth;
    public final File root;

    public FileTreeWalk(File file) {
        FileWalkDirection shadowDrawable = FileWalkDirection.BOTTOM_UP;
        this.root = file;
        this.direction = shadowDrawable;
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeWalkIterator(this);
    }
}
