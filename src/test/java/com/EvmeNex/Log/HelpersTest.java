/*
 * Robolectric tests of the helper code: preference storage, pay-info parsing and MD5 in
 * PushRelaxUtils, the channel-device list in EvmeNexUtils, the string cutters in the plugin Utils,
 * and the process name in MyApplication. Every test uses the shared Robolectric application, so
 * the assets and manifest of the test build decide the expected values.
 */
package com.EvmeNex.Log;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.EvmeNex.Pay.MyApplication;
import com.EvmeNex.Utils.EvmeNexUtils;
import com.evmenex.plugins.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void preferencesWrittenByCommitReadBack() {
		PushRelaxUtils utils = PushRelaxUtils.getInstance(app);
		utils.commit("s", "text");
		utils.commit("b", true);
		utils.commit("i", 7);
		// 1L << 40 is 1099511627776, which is past the int range, so reading back the same number
		// shows that the whole long was stored.
		utils.commit("l", 1L << 40);
		assertEquals("text", utils.getStringValueFromSp("s", null));
		assertTrue(utils.getBooleanValueFromSp("b", false));
		assertEquals(7, utils.getIntValueFromSp("i", 0));
		assertEquals(1L << 40, utils.getLongValueFromSp("l", 0));
		utils.removeSpValueByKey("s");
		assertEquals("gone", utils.getStringValueFromSp("s", "gone"));
	}

	@Test
	public void payInfoIsReadFromTheAssetAndFromAString() {
		PushRelaxUtils utils = PushRelaxUtils.getInstance(app);
		HashMap<String, String> asset = utils.getPGPayInfoFromAsset("PGPayInfo.txt");
		assertEquals(Arrays.asList("1", "2", "3"), new ArrayList<String>(asset.keySet()));
		assertEquals("金币100,2.00,30000800001,001,TOOL1", asset.get("1"));
		assertNull(utils.getPGPayInfoFromAsset("missing.txt"));
		// The expected map shows the split rules. Pairs break at '&' and at newlines. Only the
		// first '=' divides a key from its value, so b keeps x=y. A part with no '=' (novalue) is
		// dropped. Spaces around key and value are trimmed, so "c = 3" becomes c=3.
		HashMap<String, String> pairs = utils.getPGPayInfo("a=1&b=x=y\nnovalue&c = 3");
		assertEquals("{a=1, b=x=y, c=3}", pairs.toString());
		// 900150983cd24fb0d6963f7d28e17f72 is the standard MD5 of "abc", written as 32 lowercase
		// hex digits.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", utils.md5("abc"));
	}

	@Test
	public void channelDeviceTableStopsAtTheFirstCommentLine() {
		// Only two entries are expected, so reading the table must stop at its first comment line
		// and ignore every line after it.
		assertArrayEquals(new String[] { "baidu-MI 2-bighead_hd.zip", "baidu-default-bighead.zip" },
				EvmeNexUtils.getInstance(app).gainChannelDeviceZip());
	}

	@Test
	public void decodeResultAndSubSequenceEdgeCases() {
		// The number after the last '#' (4) matches the four padding characters cut from
		// "helloXXXX". A missing tag or a non-numeric count gives null instead.
		assertEquals("hello", Utils.decodeResult("a#helloXXXX#4", "#"));
		assertNull(Utils.decodeResult(null, "#"));
		assertNull(Utils.decodeResult("no tag", "#"));
		assertNull(Utils.decodeResult("a#hello#x", "#"));
		// The text between the start tag and the end tag comes back whether or not the string
		// begins with the start tag. If there is no end tag the result is an empty string, not
		// null.
		assertEquals("mid", Utils.subSequence("x<a>mid</a>", "<a>", "</a>"));
		assertEquals("mid", Utils.subSequence("<a>mid</a>", "<a>", "</a>"));
		assertEquals("", Utils.subSequence("x<a>mid", "<a>", "</a>"));
	}

	@Test
	public void applicationKnowsItsProcess() {
		assertTrue(app instanceof MyApplication);
		// Under Robolectric the app runs in a single process named after its package, so
		// getCurProcessName has to return that name.
		assertEquals(app.getPackageName(), ((MyApplication) app).getCurProcessName(app));
	}
}
