package com.landenia.CF;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
