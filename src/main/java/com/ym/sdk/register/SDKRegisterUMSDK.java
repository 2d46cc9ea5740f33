/*
 * Router registration for the UMSDK entry at level 50; of these registrations it is the only one
 * that maps three plugin interfaces.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegisterUMSDK implements IRegisterRouter {
    @Override
    public Integer getLevel() {
        return 50;
    }

    @Override
    public String getName() {
        // Description: 渠道名称
        return "UMSDK";
    }

    @Override
    public String getSdkClass() {
        // Description: 渠道类名
        return "com.ym.sdk.umsdk.UMSDK";
    }

    /**
     * JSON text covering IStats, IApp and IUser; keys are interface names, values implementing
     * classes.
     */
    @Override
    public String getPluginClass() {
        // Description: SDK 对应插件名称(接口名称)
        return "{\"com.ym.sdk.base.IStats\":\"com.ym.sdk.umsdk.UMSDKStats\",\"com.ym.sdk.base.IApp\":\"com.ym.sdk.umsdk.UMSDKApp\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.umsdk.UMSDKUser\"}";
    }
}
