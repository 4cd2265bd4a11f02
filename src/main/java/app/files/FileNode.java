/*
 * Base of every walk node: keeps a non-null root, and the iterator pops a node once its nextFile
 * returns null.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileNode {
    public final File root;

    public FileNode(File file) {
        Intrinsics.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File nextFile();
}
