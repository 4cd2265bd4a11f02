package com.google.android.gms.ads;

/** Stand-in for AdMob's ad error (not served here): why a loaded full-screen ad could not be shown. */
public class AdError {
}
