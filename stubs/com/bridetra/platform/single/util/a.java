package com.bridetra.platform.single.util;

/** Stand-in for the SDK's constants: the names of the ad place and of the statistics event used here. */
public class a {
	public static final String iA = "banner";
	public static final String iI = "sms_code_submit";
}
