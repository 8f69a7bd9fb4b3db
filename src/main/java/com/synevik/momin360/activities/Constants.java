/*
 * Holds a static theme id that the shown activities pass to setTheme.
 */
package com.synevik.momin360.activities;

public class Constants {
    public static int appFontTheme;
}
