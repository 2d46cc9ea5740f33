/*
 * Checks the module loading that YMSDK.init runs at app start. The registers come from the test
 * resources, one of which names classes that do not exist.
 */
package com.ym.sdk;

import static org.junit.Assert.assertEquals;

import com.ym.sdk.allot.AllotSDK;
import com.ym.sdk.router.IRegisterRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class YMSDKTest {

    /** A register whose module is not in the build, listed by the test resources. */
    public static final class MissingRegister implements IRegisterRouter {
        public Integer getLevel() {
            return 0;
        }

        public String getName() {
            return "MissingSDK";
        }

        public String getSdkClass() {
            // This class is absent, so add logs a failure and no SDK is added for it.
            return "com.ym.sdk.missing.MissingSDK";
        }

        public String getPluginClass() {
            // One plugin entry, which gives the second failed creation.
            return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.missing.MissingUser\"}";
        }
    }

    @Test
    public void startLoadsRegisteredModulesByLevelAndSkipsMissingClasses() {
        YMSDK sdk = YMSDK.getInstance();
        // Seven SDK objects are expected; MissingRegister contributes none.
        assertEquals(7, sdk.sdks.size());
        assertEquals(AllotSDK.class, sdk.sdks.get(0).getClass());
        // The IUser plugins must appear in descending level order across the registers.
        assertEquals(Arrays.asList("AllotUser", "UMSDKUser", "HWMobileSDKUser",
                "SmallProgramSDKUser", "AdSDKUser", "ReportHWSDKUser"),
                sdk.plugins.get("com.ym.sdk.base.IUser").stream()
                        .map(plugin -> plugin.getClass().getSimpleName())
                        .collect(Collectors.toList()));
        // Exactly two failures for MissingSDK: its SDK class and its single plugin.
        assertEquals(2, ShadowLog.getLogsForTag("YMSDK").stream()
                .filter(log -> log.msg.startsWith("MissingSDK: cannot create")).count());
    }
}
