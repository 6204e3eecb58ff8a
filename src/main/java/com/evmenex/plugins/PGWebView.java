/*
 * Shows the page at the URL passed in the launching intent inside a WebView and lets that page
 * send one message back to native code. The page calls call_java through the interface registered
 * under Common.CALLBACK_PRAM_NAME. The message is stored in Common.tempDataString and handed to
 * handler, which asks the user in a dialog whether to close. Confirming builds a result intent
 * from the current URL, the interface name and the stored message, then finishes the activity with
 * RESULT_CANCELED.
 */
package com.evmenex.plugins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.EvmeNex.Plugins.PGPluginsController;
import com.evmenex.plugins.utils.Common;
import com.evmenex.plugins.utils.Utils;

public class PGWebView extends Activity{
	protected static final String TAG = "PGWebView";
	
	private ProgressDialog progressDialog;

	private WebView mWebView;
	private Activity _Context;
	
	private String _current_url = "";

	/*android初始化后立即调用*/
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pgwebview);

		_Context = this;
		/* 读取启动参数 */
		_current_url = getIntent().getStringExtra("url");
		
		Log(_current_url);

		InitWebView();

		mWebView.loadUrl(_current_url);
	}

	
	@SuppressLint({ "RtlHardcoded", "SetJavaScriptEnabled" })
	private void InitWebView() {

		mWebView = findViewById(R.id.wv_web_view);
		
		// The cast requires the WebView's parent in activity_pgwebview to be a FrameLayout,
		// otherwise a ClassCastException is thrown; the height is 500 pixels, not dp.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
	
		params.height = 500;
		params.gravity = Gravity.RIGHT;
		mWebView.setLayoutParams(params);

		mWebView.setFocusable(true);				// 获得焦点
		mWebView.setFocusableInTouchMode(true);		// 设置可接受TouchMode
		WebSettings settings = mWebView.getSettings();
		settings.setDefaultTextEncodingName("UTF-8");  
		
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setSupportMultipleWindows(true);
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {

			private boolean error = false;
			
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Log("onPageStarted");
				super.onPageStarted(view, url, favicon);
				error = false;

			}

			public void onPageFinished(WebView view, String url) {
				Log("onPageFinished");
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}

			@SuppressLint("NewApi")
			public void onReceivedLoginRequest(WebView view, String realm,String account, String args) {
			}

			public void onReceivedHttpAuthRequest(WebView view,	HttpAuthHandler handler, String host, String realm) {
			}

			public void onReceivedError( WebView view, int errorCode, String description, String failingUrl) 
			{
				error = true;
				Log("onReceivedError");
			}
		});
		mWebView.setVerticalScrollBarEnabled(false); 
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
		// Exposes this activity to page scripts as a global object named by
		// Common.CALLBACK_PRAM_NAME, so the page reaches call_java through that object.
		mWebView.addJavascriptInterface(this, Common.CALLBACK_PRAM_NAME);

	}


	/**
	 * Built without a Looper argument, so it is bound to the thread creating the activity, the
	 * main thread; call_java runs on a WebView background thread and needs this hop to show the
	 * dialog.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			progressDialog = null;
			Log("handleMessage");
			// 询问是否关闭页面
			Utils.ShowDialog(_Context, null, String.valueOf(msg.obj), "确定", "取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							if (whichButton == DialogInterface.BUTTON_POSITIVE) {
								CloseWebView();
							}
						}
					}, null);
		}
	};
		
	@JavascriptInterface
	public void call_java(String msg) {
		// Stored before posting so WebResult can read it once the user confirms; a second call
		// before then overwrites it.
		Common.tempDataString = msg;
		handler.obtainMessage(0, msg).sendToTarget();
	}

	private void WebResult(int tag){
		Intent data = new Intent();
		// Target is the launch URL, method is the JavaScript interface name, result is the last
		// message received from the page.
		data.putExtra(PGPluginsController.callback_Target, _current_url);
		data.putExtra(PGPluginsController.callback_Method, Common.CALLBACK_PRAM_NAME);
		data.putExtra(PGPluginsController.callback_Result, Common.tempDataString);
		setResult(tag, data);
	}
	private void Log(String content){
		
	}

	private void JS2ClientResult(int nTag,String res){
		
	}
	
	private void CloseWebView(){
		// The result must be set before finish() for the calling activity to receive it.
		WebResult(RESULT_CANCELED);
		finish();
	}
	final class InJavaScriptLocalObj {
		public void showSource(final String msg) {
			// 打印HTML代码
			Log(msg);
		}
	}

	/**
	 * Does not call super and reports every key as unhandled, so Activity's own onKeyDown handling
	 * is skipped.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
	}
	
	
}
