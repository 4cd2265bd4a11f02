// Stand-in for firebase-ml-modeldownloader's CustomModel (not served): the type and its Factory, as the
// tree's Dagger factories name them.
package com.google.firebase.ml.modeldownloader;

/** A downloadable custom model; nothing here downloads one. */
public class CustomModel {
    /** Builds CustomModel instances (the downloader's injected factory). */
    public interface Factory {
    }
}
