/*
 * Common abstract type for the top-down and bottom-up directory nodes.
 */
package app.files;

import java.io.File;

public abstract class FileTreeNode extends FileNode {
    public FileTreeNode(File file) {
        super(file);
    }
}
