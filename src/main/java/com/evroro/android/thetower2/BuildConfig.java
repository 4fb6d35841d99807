package com.evroro.android.thetower2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
