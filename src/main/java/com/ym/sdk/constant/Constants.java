/*
 * Ad tags passed to AdControlManager.showAd, plus three ydk values; each constant's value equals
 * its name. BasePlayAllAdControl maps the PT tags and the APTN native-size tags to show or hide
 * calls. The timed ad always uses PTCP, and the tests set ydk to YK_N.
 */
package com.ym.sdk.constant;

public class Constants {
    public static final String YK_F = "YK_F";
    public static final String YK_O = "YK_O";
    public static final String YK_N = "YK_N";
    public static final String PTR = "PTR";
    public static final String PTF = "PTF";
    public static final String PTCP = "PTCP";
    public static final String PTNS = "PTNS";
    public static final String PTNE = "PTNE";
    public static final String PTSB = "PTSB";
    public static final String PTBS = "PTBS";
    public static final String PTHB = "PTHB";
    public static final String PTBE = "PTBE";
    public static final String APTNS = "APTNS";
    public static final String APTNM = "APTNM";
    public static final String APTNL = "APTNL";
    public static final String APTNSE = "APTNSE";
    public static final String APTNME = "APTNME";
    public static final String APTNLE = "APTNLE";
    public static final String ARH = "ARH";
}
