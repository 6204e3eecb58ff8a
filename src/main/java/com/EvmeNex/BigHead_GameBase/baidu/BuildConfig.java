package com.EvmeNex.BigHead_GameBase.baidu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
