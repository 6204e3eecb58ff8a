package com.bridetra.platform.single;

/** Stand-in for the bridetra platform's settings. */
public class DKPlatformSettings {
	public enum SdkMode {
		SDK_BASIC
	}
}
