package com.obvorix;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
