// Stand-in for firebase-ml-modeldownloader's SharedPreferencesUtil (not served): the type the tree's
// Dagger factories pass on.
package com.google.firebase.ml.modeldownloader.internal;

/** The downloader's model bookkeeping in shared preferences. */
public class SharedPreferencesUtil {
}
