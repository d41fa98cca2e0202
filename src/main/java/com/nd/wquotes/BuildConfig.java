package com.nd.wquotes;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
