// Stand-in for the ReportHWSDK module.
package com.ym.sdk.report_hw;

public class ReportHWSDKStats {
}
