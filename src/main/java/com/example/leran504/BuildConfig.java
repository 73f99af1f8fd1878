package com.example.leran504;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
