package com.velvevex.schooldriving;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
