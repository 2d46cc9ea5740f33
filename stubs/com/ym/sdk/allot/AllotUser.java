// Stand-in for the Allot module.
package com.ym.sdk.allot;

public class AllotUser {
}
