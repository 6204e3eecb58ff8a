/*
 * Drives Agent, the activity the game calls, through the launcher, purchases on each carrier, exit
 * dialogs, channel switching and statistics reports. Results are read from UnityPlayer.lastMessage
 * and from Robolectric shadows. The carrier SDK stubs answer unpaid unless setPaid(true) is
 * called, and that flag is static, so unpay clears it after every test. startApp and clickDialog
 * are public and static so other tests can use them.
 */
package com.EvmeNex.Pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.EvmeNex.Log.PushRelaxUtils;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgentTest {
	private ActivityController<Agent> controller;
	private Agent agent;

	/** Starts the app as a user does (launcher, then after 1 s the main activity), singletons fresh. */
	public static ActivityController<Agent> startApp() throws Exception {
		// Each pair is a class name and its static singleton field. Setting the field to null
		// makes the next getInstance build a new object, so state left by an earlier test does not
		// carry into this one.
		String[][] singletons = { { "com.EvmeNex.Pay.EvmeNexPay", "mEvmeNexPay" },
				{ "com.EvmeNex.Plugins.PGPluginsController", "mInstance" }, { "com.EvmeNex.Utils.EvmeNexUtils", "mUtils" },
				{ "com.EvmeNex.Log.ConnectNetTask.ConnectNetMessage", "mConnectNetMessage" } };
		for (String[] singleton : singletons) {
			Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
			field.setAccessible(true);
			field.set(null, null);
		}
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The launcher's hand-over to the next activity runs one second late. Idling the main
		// looper for that second runs it, so the started intent can then be read from the shadow.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertTrue(splash.isFinishing());
		assertEquals(Agent.class.getName(), next.getComponent().getClassName());
		// Agent is built from the launcher's own intent, so it gets whatever that intent carries.
		return Robolectric.buildActivity(Agent.class, next).setup();
	}

	/**
	 * Presses one button of the latest AlertDialog (a DialogInterface.BUTTON_* constant). It then
	 * drains the main looper so anything the click posts has run before the caller asserts.
	 */
	public static void clickDialog(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void setUp() throws Exception {
		controller = startApp();
		agent = controller.get();
		// Names the game object and method that purchase results go to; this is why results read
		// PayReceiver.OnPayResult(...).
		agent.Init("PayReceiver", "OnPayResult");
	}

	@After
	public void unpay() {
		GameInterface.setPaid(false);
		com.unicom.dcLoader.Utils.setPaid(false);
		EgamePay.setPaid(false);
	}

	@Test
	public void launcherHandsOverToAgentWhichResumes() {
		assertTrue(agent.isResumed());
	}

	/**
	 * Sets the pay type, then pauses and resumes Agent so its lifecycle code runs again under the
	 * new type.
	 */
	private void useChannel(int id) {
		EvmeNexPay.getInstance(agent).SetPayChannelID(id);
		controller.pause().resume();
	}

	@Test
	public void paidPurchaseReachesGameForEachCarrier() {
		GameInterface.setPaid(true);
		com.unicom.dcLoader.Utils.setPaid(true);
		EgamePay.setPaid(true);
		// With all three stubs paid, every carrier must report the same shape: success followed by
		// the pay ID.
		for (int type : new int[] { PayConfig.YD, PayConfig.LT, PayConfig.DX }) {
			useChannel(type);
			UnityPlayer.lastMessage = null;
			agent.Billing("2");
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("PayReceiver.OnPayResult(success|2)", UnityPlayer.lastMessage);
		}
	}

	@Test
	public void unpaidAndUnknownPurchasesReachGameAsErrors() {
		agent.Billing("1");
		// On the default channel the stub's unpaid code 2 shows up as fail|1|2. Pay ID 99 has no
		// pay bean, so it fails as unknown payID:99. In both cases beInPurchase must end false.
		assertEquals("PayReceiver.OnPayResult(fail|1|2)", UnityPlayer.lastMessage);
		agent.Billing("99");
		assertEquals("PayReceiver.OnPayResult(fail|99|unknown payID:99)", UnityPlayer.lastMessage);
		assertFalse(Agent.beInPurchase);
	}

	@Test
	public void carrierCancelAndFailureCodesReachListener() {
		// The result callbacks read the current bean, so it is set to pay ID 3 and the listener to
		// agent before each carrier's result method is called directly.
		EvmeNexPay.CURRENTPAYBEAN = EvmeNexPay.getInstance(agent).GetPayBeanByPayID("3");
		PayBase.iPayListener = agent;
		// China Mobile code 3 is reported as cancel. China Unicom reports its error number, 17,
		// not its text. China Telecom's payCancel is also reported as cancel.
		new PaySDKYD(agent).onResult(3, "003", null);
		assertEquals("PayReceiver.OnPayResult(fail|3|cancel)", UnityPlayer.lastMessage);
		new PaySDKLT(agent).PayResult("003", 2, 17, "no money");
		assertEquals("PayReceiver.OnPayResult(fail|3|17)", UnityPlayer.lastMessage);
		new PaySDKDX(agent).payCancel(null);
		assertEquals("PayReceiver.OnPayResult(fail|3|cancel)", UnityPlayer.lastMessage);
	}

	@Test
	public void payChannelSplitsDigitsAndUnknownTypeFallsBackToYD() {
		// The channel ID is read digit by digit. 12 must select DX, while 5 matches no type and
		// falls back to YD.
		EvmeNexPay.getInstance(agent).SetPayChannelID(12);
		assertEquals(PayConfig.DX, PayConfig.PayType);
		assertEquals("DX", PayConfig.getChargeType());
		useChannel(5);
		assertEquals(PayConfig.YD, PayConfig.PayType);
		assertEquals("YD", PayConfig.getChargeType());
	}

	@Test
	public void exitCancelKeepsAndConfirmFinishes() {
		// Exit and YDExit both raise a confirm dialog. Cancel leaves Agent running; confirm
		// finishes it.
		agent.Exit();
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(agent.isFinishing());
		agent.YDExit();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(agent.isFinishing());
	}

	@Test
	public void telecomExitConfirmFinishes() {
		// The Telecom wrapper's Exit raises EgamePay's dialog, and confirming it must finish the
		// activity the wrapper was built with.
		new PaySDKDX(agent).Exit();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(agent.isFinishing());
	}

	@Test
	public void moreGamesPauseAndLifecycleRunThroughTheWrapper() {
		// Asserts only the music answer of 1. Otherwise it checks that More, ShowBaiduPause and
		// the later pause, stop and destroy run on the China Unicom wrapper without throwing.
		useChannel(PayConfig.LT);
		agent.More();
		agent.ShowBaiduPause();
		assertEquals(1, agent.isMusicEnabled());
		controller.pause().stop().destroy();
	}

	@Test
	public void setUpAndInfoCallsAnswerFromTheApp() {
		// Before the five-argument Init, the channel comes from the app itself (baidu); the fourth
		// argument of that Init replaces it.
		assertEquals("baidu", agent.GetChannelID());
		agent.Init("app1", "secret1", "pg1", "qihoo", true);
		assertEquals("app1", Agent.appId);
		assertTrue(Agent.enableDebug);
		assertEquals("qihoo", agent.GetChannelID());
		assertEquals(1, agent.GetVersionCode());
		assertEquals("1.0", agent.GetVersionName());
		// The mobile type is 1 when there is no subscriber ID; subscriber IDs starting 46001 and
		// 46003 give 2 and 3.
		assertEquals(1, agent.GetMobileType());
		shadowOf(agent.getSystemService(TelephonyManager.class)).setSubscriberId("460011234567890");
		assertEquals(2, agent.GetMobileType());
		shadowOf(agent.getSystemService(TelephonyManager.class)).setSubscriberId("460031234567890");
		assertEquals(3, agent.GetMobileType());
	}

	@Test
	public void statisticsReportReachesTheConfiguredServer() throws Exception {
		final BlockingQueue<String> posts = new ArrayBlockingQueue<String>(2);
		// Port 0 lets the system choose a free port. The handler records each request's path and
		// decoded body, then replies 200 with no body (length -1).
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			posts.add(exchange.getRequestURI().getPath() + " "
					+ URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"), "UTF-8"));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			String local = "http://127.0.0.1:" + server.getAddress().getPort();
			// The report addresses are read from preferences under these keys, so pointing them at
			// the local server captures the reports.
			PushRelaxUtils.getInstance(agent).commit("Login_address_prefix", local + "/login.php");
			PushRelaxUtils.getInstance(agent).commit("Pay_address_prefix", local + "/pay.php");
			agent.UserIdInit("user42");
			// Reports are sent off the test thread, so the test waits for them for up to ten
			// seconds; a timeout gives null and the test fails.
			String login = posts.poll(10, TimeUnit.SECONDS);
			assertTrue(login, login.startsWith("/login.php idg=20150003&device=") && login.endsWith("&action=login_bighead&userId=user42"));
			assertTrue(login, login.contains("PackageName:com.EvmeNex.BigHead_GameBase.baidu") && login.contains("Channel:baidu"));
			// onUseItem's four arguments show up in the pay report as itemId, price, isSuccess and
			// failCause, after the userId set by UserIdInit.
			agent.onUseItem("7", "2.00", "0", "no money");
			String use = posts.poll(10, TimeUnit.SECONDS);
			assertTrue(use, use.startsWith("/pay.php") && use.endsWith("&userId=user42&itemId=7&price=2.00&isSuccess=0&failCause=no money"));
		} finally {
			server.stop(0);
		}
	}
}
