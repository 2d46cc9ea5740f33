// Stand-in for the AdApplication module.
package com.ym.sdk.ymad;

public class AdAppSdkApp {
}
