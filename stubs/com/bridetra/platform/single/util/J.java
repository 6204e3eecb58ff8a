package com.bridetra.platform.single.util;

import java.security.MessageDigest;

/** Stand-in for the SDK's digest helper: a is the MD5 of the bytes in hex, upper case when asked. */
public class J {
	public static String a(byte[] data, boolean upperCase) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				sb.append(String.format(upperCase ? "%02X" : "%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
