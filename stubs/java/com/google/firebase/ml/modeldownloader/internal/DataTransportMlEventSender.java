// Stand-in for firebase-ml-modeldownloader's DataTransportMlEventSender (not served): the constructor
// the tree's Dagger factory calls.
package com.google.firebase.ml.modeldownloader.internal;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/** Sends the downloader's log events through Firebase's data transport. */
public class DataTransportMlEventSender {
    final Provider<TransportFactory> transportFactoryProvider;

    public DataTransportMlEventSender(Provider<TransportFactory> transportFactoryProvider) {
        this.transportFactoryProvider = transportFactoryProvider;
    }
}
