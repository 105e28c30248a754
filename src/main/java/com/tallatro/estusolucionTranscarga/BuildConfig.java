package com.tallatro.estusolucionTranscarga;

/**
 * Written by hand: the Maven build makes no BuildConfig. VERSION_NAME is the project's version in
 * pom.xml.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
}
