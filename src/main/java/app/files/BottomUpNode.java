/*
 * Lists one directory for the tree iterator in bottom-up order: each nextFile call hands out the
 * next child, the directory itself comes only after the last child, and null follows that. The
 * iterator pushes a node for each child directory, so every subdirectory is finished before its
 * parent is returned.
 */
package app.files;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BottomUpNode extends FileTreeNode {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;
    public boolean childrenLoaded;
    public final FileTreeWalkIterator walker;

    public BottomUpNode(FileTreeWalkIterator fileTreeWalkIterator, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.walker = fileTreeWalkIterator;
    }

    @Override
    public final File nextFile() {
        // Children are listed on the first call only; a null listing sets childrenLoaded, and the
        // node goes straight to returning its root and then null.
        if (!this.childrenLoaded && this.children == null) {
            Objects.requireNonNull(this.walker.walk);
            File[] fileArrListFiles = this.root.listFiles();
            this.children = fileArrListFiles;
            if (fileArrListFiles == null) {
                Objects.requireNonNull(this.walker.walk);
                this.childrenLoaded = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null) {
            int i = this.childIndex;
            Intrinsics.checkNotNull(fileArr);
            if (i < fileArr.length) {
                File[] fileArr2 = this.children;
                Intrinsics.checkNotNull(fileArr2);
                int i2 = this.childIndex;
                this.childIndex = i2 + 1;
                return fileArr2[i2];
            }
        }
        if (this.rootVisited) {
            Objects.requireNonNull(this.walker.walk);
            return null;
        }
        this.rootVisited = true;
        return this.root;
    }
}
