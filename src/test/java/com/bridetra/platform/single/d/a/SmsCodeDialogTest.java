/*
 * Tests dialog n, which takes a phone number and an SMS code and then confirms a payment. It runs
 * against a local HTTP server whose reply for each path is set in replies. Each request URI is
 * added to requests in order, so tests can check what was sent and in what order. AsyncTasks run
 * at once on the calling thread, and idling the main looper delivers their results.
 */
package com.bridetra.platform.single.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bridetra.platform.single.item.b;
import com.bridetra.platform.single.item.c;
import com.bridetra.platform.single.util.M;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeDialogTest {
	private final Map<String, String> replies = new HashMap<String, String>();
	private final List<String> requests = new ArrayList<String>();
	private HttpServer server;
	private String local;
	private Activity activity;
	private b payItem;
	private n dialog;

	@Before
	public void setUp() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestURI().toString());
			// The reply for a path must be in the map before a request to that path arrives.
			byte[] reply = replies.get(exchange.getRequestURI().getPath()).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		local = "http://127.0.0.1:" + server.getAddress().getPort();
		// Each AsyncTask's background work runs inside the click that starts it, but onPostExecute
		// is posted to the main looper, which is why the tests idle it afterwards.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		payItem = new b();
		payItem.h = "G100";
		c order = new c();
		order.c = "O1";
		// The carrier is ChinaUnicom, and the first toast below asks for a China Unicom number.
		dialog = new n(activity, payItem, order, M.a.ChinaUnicom);
		// The order ID, the key and all five endpoints are set on the dialog's fields, so every
		// request goes to the local server.
		dialog.c_3 = "O1";
		dialog.e = "secret";
		dialog.j_2 = local + "/rdo";
		dialog.i_2 = local + "/xy";
		dialog.m = local + "/ybk";
		dialog.g_2 = local + "/token";
		dialog.o_2 = local + "/order";
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private void type(String phone, String code) {
		dialog.t.setText(phone);
		dialog.u.setText(code);
	}

	private void submit(String payType) {
		payItem.e = payType;
		// Clearing g before each submit shows whether that submit set it to TRUE or FALSE; null
		// means neither.
		payItem.g = null;
		dialog.z.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void requestCodeChecksPhoneNetworkAndLength() {
		// Tries an empty field, a ten-digit number and an eleven-digit number. The first two give
		// toasts. The third leaves "code G100" in x, where G100 is the item's h. Once the network
		// is null, the same press gives the connect-network toast.
		dialog.y.performClick();
		assertEquals("请输入联通手机号", ShadowToast.getTextOfLatestToast());
		type("1381234567", "");
		dialog.y.performClick();
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		type("13812345678", "");
		dialog.y.performClick();
		assertEquals("code G100", dialog.x);
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		dialog.y.performClick();
		assertEquals("请连接网络", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ybkCodeRequestGetsTokenThenOrder() {
		// For cu_ybk, the code request gets a token first and then an order. So the order call is
		// the second request, and x holds the transactionid from its reply. A token reply whose
		// resultcode is not "0" ends in the pay-failed toast.
		payItem.e = "cu_ybk";
		replies.put("/token", "{\"resultcode\":\"0\",\"cptoken\":\"T1\"}");
		replies.put("/order", "{\"resultcode\":\"0\",\"transactionid\":\"TX9\",\"userdefined\":\"u\"}");
		type("13812345678", "");
		dialog.y.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("order TX9", dialog.x);
		assertTrue(requests.get(1).startsWith("/order?data="));
		replies.put("/token", "{\"resultcode\":\"1\"}");
		dialog.y.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void submitChecksPhoneAndCodeThenEachPayTypeTakesItsStep() {
		// The phone number is checked first and the code second; only when both are present does
		// the request for the pay type go out.
		submit("rdo_online");
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		type("13812345678", "");
		submit("rdo_online");
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		type("13812345678", "1234");

		// rdo_online sends the order ID and the code as orderNo and captcha, and succeeds when
		// resultCode is 1. A resultCode of 0 sets g to FALSE and shows the failure toast.
		replies.put("/rdo", "{\"resultCode\":1,\"resultMsg\":\"ok\"}");
		submit("rdo_online");
		assertEquals(Boolean.TRUE, payItem.g);
		assertTrue(requests.get(0).startsWith("/rdo?"));
		assertTrue(requests.get(0).contains("orderNo=O1") && requests.get(0).contains("captcha=1234"));
		replies.put("/rdo", "{\"resultCode\":0,\"resultMsg\":\"no\"}");
		submit("rdo_online");
		assertEquals(Boolean.FALSE, payItem.g);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

		replies.put("/xy", "{\"resultCode\":1}");
		// cm_tcrdo2 calls the xy address through G, which counts resultCode 1 as success. It is
		// the third request, after the two rdo requests.
		submit("cm_tcrdo2");
		assertEquals(Boolean.TRUE, payItem.g);
		assertTrue(requests.get(2).startsWith("/xy?") && requests.get(2).contains("vcode=1234"));

		// cm_tcrdo1 and cm_xfrdo leave x holding the order ID with the code prefixed by Y, or only
		// the code.
		submit("cm_tcrdo1");
		assertEquals("tcrdo1 O1 Y1234", dialog.x);
		submit("cm_xfrdo");
		assertEquals("xfrdo 1234", dialog.x);

		// cu_ybk confirms through F. A resultcode of "0" sets g to TRUE and dismisses w.
		replies.put("/ybk", "{\"resultcode\":\"0\"}");
		submit("cu_ybk");
		assertEquals(Boolean.TRUE, payItem.g);
		assertFalse(dialog.w.isShowing());
	}

	@Test
	public void closeButtonDismissesTheDialog() {
		assertTrue(dialog.w.isShowing());
		// Pressing x_2 dismisses w with no payment request.
		dialog.x_2.performClick();
		assertFalse(dialog.w.isShowing());
	}
}
