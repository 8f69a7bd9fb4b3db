package com.synevik.momin360.global;

/**
 * App-wide helper object. SettingScreen keeps one (as customToast) and calls nothing on it.
 */
public class Global {
}
