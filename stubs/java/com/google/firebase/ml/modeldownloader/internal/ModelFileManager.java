// Stand-in for firebase-ml-modeldownloader's ModelFileManager (not served): the type the tree's Dagger
// factories pass on.
package com.google.firebase.ml.modeldownloader.internal;

/** Keeps downloaded model files; nothing is downloaded here. */
public class ModelFileManager {
}
