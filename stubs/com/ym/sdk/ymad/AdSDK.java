// Stand-in for the AdSDK module.
package com.ym.sdk.ymad;

public class AdSDK {
}
