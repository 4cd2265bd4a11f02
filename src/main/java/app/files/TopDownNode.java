/*
 * Lists one directory in top-down order: the first nextFile call returns the directory itself,
 * later calls list the children once and hand them out in order, and null follows the last child.
 * The listing waits until after the root has been returned, so the iterator emits a directory
 * before it descends into it.
 */
package app.files;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TopDownNode extends FileTreeNode {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;
    public final FileTreeWalkIterator walker;

    public TopDownNode(FileTreeWalkIterator fileTreeWalkIterator, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.walker = fileTreeWalkIterator;
    }

    @Override
    public final File nextFile() {
        if (!this.rootVisited) {
            Objects.requireNonNull(this.walker.walk);
            this.rootVisited = true;
            return this.root;
        }
        // Once the index passes the last child the node is finished, and null lets the iterator
        // pop it.
        File[] fileArr = this.children;
        if (fileArr != null) {
            int i = this.childIndex;
            Intrinsics.checkNotNull(fileArr);
            if (i >= fileArr.length) {
                Objects.requireNonNull(this.walker.walk);
                return null;
            }
        }
        // Reached only on the second call; a null listing or an empty directory returns null at
        // once, so indexing never runs on a missing or empty array.
        if (this.children == null) {
            File[] fileArrListFiles = this.root.listFiles();
            this.children = fileArrListFiles;
            if (fileArrListFiles == null) {
                Objects.requireNonNull(this.walker.walk);
            }
            File[] fileArr2 = this.children;
            if (fileArr2 == null) {
                Objects.requireNonNull(this.walker.walk);
                return null;
            }
            Intrinsics.checkNotNull(fileArr2);
            if (fileArr2.length == 0) {
                Objects.requireNonNull(this.walker.walk);
                return null;
            }
        }
        File[] fileArr3 = this.children;
        Intrinsics.checkNotNull(fileArr3);
        int i3 = this.childIndex;
        this.childIndex = i3 + 1;
        return fileArr3[i3];
    }
}
