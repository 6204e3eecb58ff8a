/*
 * Runs the whole app once under Robolectric, in the order a game would call it: launcher
 * hand-over, the Init calls, two purchases, a statistics report, the web page round trip and exit,
 * printing each step. A local HTTP server takes the reports and the page request and prints every
 * one. Nothing is asserted, so it fails only on an exception.
 */
package com.EvmeNex.Pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.EvmeNex.Log.PushRelaxUtils;
import com.evmenex.plugins.PGWebView;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches the app under Robolectric and does the Unity player's part, calling Agent as
 * a game script does and printing what reaches the game. Not a test; run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScript {
	@Test
	public void play() throws Exception {
		// Port 0 picks a free port. The handler answers "ok" on any path, so both the reports and
		// the page load get a reply.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			System.out.println("statistics server got " + exchange.getRequestURI() + ": "
					+ URLDecoder.decode(new String(in.readAllBytes(), "UTF-8"), "UTF-8").replace('\n', ' '));
			byte[] reply = "ok".getBytes();
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Idling one second lets the launcher's delayed start run, so the next intent exists.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("launcher opened " + next.getComponent().getClassName());
		Agent agent = Robolectric.buildActivity(Agent.class, next).setup().get();

		String local = "http://127.0.0.1:" + server.getAddress().getPort();
		// Sends the login and pay reports to the local server; this has to happen before
		// UserIdInit sends the first report.
		PushRelaxUtils.getInstance(agent).commit("Login_address_prefix", local + "/login.php");
		PushRelaxUtils.getInstance(agent).commit("Pay_address_prefix", local + "/pay.php");

		agent.Init("PayReceiver", "OnPayResult");
		// The five-argument Init sets the app ID, the channel and the debug flag, among other
		// values.
		agent.Init("app001", "secret001", "pg001", "baidu", true);
		agent.InitWebView("WebReceiver", "OnWebResult");
		agent.InitExit("ExitReceiver", "OnExit");
		agent.InitSocalShare("ShareReceiver", "OnShare");
		System.out.println("channel " + agent.GetChannelID() + ", version " + agent.GetVersionName() + " ("
				+ agent.GetVersionCode() + "), mobile type " + agent.GetMobileType() + ", music " + agent.isMusicEnabled());

		System.out.println("Billing(\"1\")");
		// As AgentTest shows, these reach the game as fail|1|2 (the stubs default to unpaid) and
		// fail|99|unknown payID:99.
		agent.Billing("1");
		System.out.println("Billing(\"99\")");
		agent.Billing("99");

		agent.UserIdInit("user42");
		agent.onUseItem("1", "2.00", "1", "");
		// The report is sent off the test thread; the pause gives it time to reach the server and
		// be printed.
		Thread.sleep(1500);

		System.out.println("OpenURL(\"" + local + "/page.html\")");
		agent.OpenURL(local + "/page.html");
		// OpenURL starts PGWebView for a result. The intent is taken from the shadow and the page
		// is built from it.
		Intent web = shadowOf(agent).getNextStartedActivityForResult().intent;
		PGWebView page = Robolectric.buildActivity(PGWebView.class, web).setup().get();
		System.out.println("web view loads " + shadowOf((android.webkit.WebView) page.findViewById(
				com.evmenex.plugins.R.id.wv_web_view)).getLastLoadedUrl());
		// Makes the page's Java call, which raises a confirm dialog. OK closes the page with a
		// result, and receiveResult passes that result to Agent, since Robolectric does not do
		// this by itself.
		page.call_java("关闭页面?");
		shadowOf(Looper.getMainLooper()).idle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(agent).receiveResult(web, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

		System.out.println("Exit()");
		// Exit raises a confirm dialog; after OK, Agent should be finishing, and the next print
		// shows it.
		agent.Exit();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Agent finishing: " + agent.isFinishing());
		server.stop(0);
	}
}
