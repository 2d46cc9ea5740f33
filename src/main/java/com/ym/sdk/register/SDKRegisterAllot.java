/*
 * Router registration for the Allot entry, which supplies both the payment and the user plugin
 * implementations through one JSON map.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegisterAllot implements IRegisterRouter {
    /**
     * Integer.MAX_VALUE is the largest level any registration can report; the other registrations
     * here use 50.
     */
    @Override
    public Integer getLevel() {
        return Integer.MAX_VALUE;
    }

    @Override
    public String getName() {
        // Description: 渠道名称
        return "Allot";
    }

    @Override
    public String getSdkClass() {
        // Description: 渠道类名
        return "com.ym.sdk.allot.AllotSDK";
    }

    @Override
    public String getPluginClass() {
        // Description: SDK 对应插件名称(接口名称)
        return "{\"com.ym.sdk.base.IPay\":\"com.ym.sdk.allot.AllotPay\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.allot.AllotUser\"}";
    }
}
