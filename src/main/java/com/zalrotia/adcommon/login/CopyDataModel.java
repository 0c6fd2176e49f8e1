package com.zalrotia.adcommon.login;

/**
 * Answer type of a BaseServiceApi call that the app does not make; nothing reads it.
 */
public class CopyDataModel {
}
