/*
 * Router registration for the AdSDK entry at level 50, pointing at its SDK class and one plugin
 * implementation.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegisterAdSDK implements IRegisterRouter {
    @Override
    public Integer getLevel() {
        return 50;
    }

    @Override
    public String getName() {
        // Description: 渠道名称
        return "AdSDK";
    }

    @Override
    public String getSdkClass() {
        // Description: 渠道类名
        return "com.ym.sdk.ymad.AdSDK";
    }

    /**
     * JSON text with a single key: the IUser interface mapped to its implementing class.
     */
    @Override
    public String getPluginClass() {
        // Description: SDK 对应插件名称(接口名称)
        return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.ymad.AdSDKUser\"}";
    }
}
