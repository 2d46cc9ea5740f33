/*
 * Module descriptor found by ServiceLoader; YMSDK loads higher getLevel values first.
 */
package com.ym.sdk.router;

public interface IRegisterRouter {
    Integer getLevel();

    String getName();

    String getSdkClass();

    String getPluginClass();
}
