// Stand-in for the UMSDK module.
package com.ym.sdk.umsdk;

public class UMSDK {
}
