package jp.obririx.myPESEU;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
