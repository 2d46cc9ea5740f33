// Stand-in for the SmallProgramSDK module.
package com.xm.smallprogram;

public class SmallProgramSDK {
}
