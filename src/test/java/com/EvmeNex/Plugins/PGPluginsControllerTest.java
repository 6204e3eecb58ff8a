/*
 * Tests the web page path that OpenURL starts. With no network, a dialog sends the user to
 * wireless settings. With a network, PGWebView loads the URL, and the answer from call_java
 * travels back through Agent to the target set by InitWebView.
 */
package com.EvmeNex.Plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.EvmeNex.Pay.Agent;
import com.EvmeNex.Pay.AgentTest;
import com.evmenex.plugins.PGWebView;
import com.evmenex.plugins.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PGPluginsControllerTest {
	/**
	 * Only the URL recorded by the shadow WebView is checked; no server is started on this port.
	 */
	private static final String URL = "http://127.0.0.1:8123/page.html";
	private Agent agent;

	@Before
	public void setUp() throws Exception {
		agent = AgentTest.startApp().get();
		agent.InitWebView("WebReceiver", "OnWebResult");
	}

	@Test
	public void withoutNetworkTheDialogsSettingsButtonOpensWirelessSettings() {
		// A null active network makes OpenURL treat the device as offline and show the settings
		// dialog.
		shadowOf((ConnectivityManager) agent.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		agent.OpenURL(URL);
		assertEquals("点击设置！", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		AgentTest.clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(agent).getNextStartedActivity().getAction());
	}

	@Test
	public void pageLoadsTheUrlAndItsCloseAnswerReachesTheGame() {
		agent.OpenURL(URL);
		Intent request = shadowOf(agent).getNextStartedActivityForResult().intent;
		PGWebView page = Robolectric.buildActivity(PGWebView.class, request).setup().get();
		assertEquals(URL, shadowOf((WebView) page.findViewById(R.id.wv_web_view)).getLastLoadedUrl());

		// The argument of call_java becomes the page's result once the dialog is confirmed, and it
		// reaches the game as WebReceiver.OnWebResult(done).
		page.call_java("done");
		shadowOf(Looper.getMainLooper()).idle();
		AgentTest.clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(page.isFinishing());
		// Robolectric does not pass activity results back by itself, so the page's result code and
		// intent are handed to Agent here.
		shadowOf(agent).receiveResult(request, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		assertEquals("WebReceiver.OnWebResult(done)", UnityPlayer.lastMessage);
	}
}
