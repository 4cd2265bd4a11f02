/*
 * Runs a depth-first file walk on a stack of nodes. Each step asks the top node for its next file:
 * null pops the node, and a directory other than that node's own root gets a new node pushed, so
 * it is walked before the parent resumes. A root that is a plain file gets a single-file node, and
 * a root that is neither a file nor a directory ends the iterator at once. The walk's direction
 * picks the node type.
 */
package app.files;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;

public final class FileTreeWalkIterator extends kotlin.collections.AbstractIterator {
    public final ArrayDeque stack;
    public final FileTreeWalk walk;

    public FileTreeWalkIterator(FileTreeWalk fileTreeWalk) {
        this.walk = fileTreeWalk;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.stack = arrayDeque;
        if (fileTreeWalk.root.isDirectory()) {
            arrayDeque.push(createNode(fileTreeWalk.root));
        } else if (fileTreeWalk.root.isFile()) {
            File file = fileTreeWalk.root;
            Intrinsics.checkNotNullParameter(file, "rootFile");
            arrayDeque.push(new SingleFileNode(file));
        } else {
            done();
        }
    }

    @Override
    public final void computeNext() {
        File fileNextFile;
        while (true) {
            ArrayDeque arrayDeque = this.stack;
            FileNode fileNodePeek = (FileNode) arrayDeque.peek();
            if (fileNodePeek == null) {
                fileNextFile = null;
                break;
            }
            fileNextFile = fileNodePeek.nextFile();
            if (fileNextFile == null) {
                this.stack.pop();
            } else if (!Intrinsics.areEqual(fileNextFile, fileNodePeek.root) && fileNextFile.isDirectory() && this.stack.size() < this.walk.maxDepth) {
                this.stack.push(createNode(fileNextFile));
            } else {
                break;
            }
        }
        if (fileNextFile != null) {
            setNext(fileNextFile);
        } else {
            done();
        }
    }

    public final FileTreeNode createNode(File file) {
        // Ordinal 0 is TOP_DOWN and 1 is BOTTOM_UP, following the constant order of Kotlin's
        // FileWalkDirection.
        int ordinal = this.walk.direction.ordinal();
        if (ordinal == 0) {
            return new TopDownNode(this, file);
        }
        if (ordinal == 1) {
            return new BottomUpNode(this, file);
        }
        throw new NoWhenBranchMatchedException();
    }
}
