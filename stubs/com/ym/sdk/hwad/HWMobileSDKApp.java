// Stand-in for the HWMobileSDK module.
package com.ym.sdk.hwad;

public class HWMobileSDKApp {
}
