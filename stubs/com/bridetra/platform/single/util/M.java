package com.bridetra.platform.single.util;

/** Stand-in for the SDK's carrier helper: the carriers. */
public class M {
	public enum a {
		ChinaMobile, ChinaUnicom, ChinaTelcom
	}
}
