/*
 * The JVM runs class initialisation once and makes it thread-safe, so every thread gets the same
 * ThemeManager.
 */
package com.caldazo.walkr.theme;

/**
 * Holds the one ThemeManager, created on first use.
 */
final class ThemeHolder {
    static final ThemeManager INSTANCE = new ThemeManager();
}
