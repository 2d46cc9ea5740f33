/*
 * Router registration for the SmallProgramSDK entry at level 50; its SDK and plugin classes live
 * under com.xm.smallprogram rather than com.ym.sdk.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegisterSmallProgramSDK implements IRegisterRouter {
    @Override
    public Integer getLevel() {
        return 50;
    }

    @Override
    public String getName() {
        // Description: 渠道名称
        return "SmallProgramSDK";
    }

    @Override
    public String getSdkClass() {
        // Description: 渠道类名
        return "com.xm.smallprogram.SmallProgramSDK";
    }

    /**
     * JSON text mapping two interface names to the classes that implement them.
     */
    @Override
    public String getPluginClass() {
        // Description: SDK 对应插件名称(接口名称)
        return "{\"com.ym.sdk.base.IStats\":\"com.xm.smallprogram.SmallProgramSDKStats\",\"com.ym.sdk.base.IUser\":\"com.xm.smallprogram.SmallProgramSDKUser\"}";
    }
}
