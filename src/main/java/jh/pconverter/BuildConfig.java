package jh.pconverter;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
