/*
 * Opens a web view for a URL, but first checks the network and, if there is none, offers the
 * wireless settings instead. The URL and listener are kept in static fields between OpenURL and
 * the later onActivityResult. The host activity must forward its onActivityResult here so that the
 * web view's callback extras reach the listener. Only one controller exists, bound to the first
 * activity passed in.
 */
package com.EvmeNex.Plugins;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.EvmeNex.Utils.EvmeNexUtils;
import com.evmenex.plugins.PGWebView;

public class PGPluginsController {

    private static final String TAG = "PGWebViewController";
    /**
     * The request code that links startActivityForResult in checkNetDialog to the check in
     * onActivityResult; both must use the same value.
     */
    private static final int url_callback_code = 1000;
    /**
     * Static, so it holds whichever URL the last OpenURL call set.
     */
    public static String url_open;
    public static String callback_Target = "callback_Target";
    public static String callback_Method = "callback_Method";
    public static String callback_Result = "callback_Result";
    private Activity gContext;
    private static PGPluginsController mInstance = null;
    /**
     * Static and set by OpenURL; onActivityResult dereferences it, so OpenURL must have run first.
     */
    public static IPluginsListener iPluginsListener = null;

    /**
     * 默认构造函数
     * @param context 主Activity对象
     */
    private PGPluginsController (Activity context){
        gContext = context;
    }

    /**
     * Later calls return the first instance, and any activity passed to them is ignored.
     */
    public static PGPluginsController getInstance(Activity context){
        if (mInstance == null) {
            mInstance = new PGPluginsController(context);
        }
        return mInstance;
    }

    /**
     * Without a network, only the dialog is shown and the web view is not opened; the user has to
     * call OpenURL again after changing settings.
     */
    private void checkNetDialog(){
        if (!EvmeNexUtils.isNetAvailable(gContext)){
            EvmeNexUtils.ShowDialog(gContext, "网络不可用", "点击设置！", "设置", "取消", new PGPluginsClickListener(this), null);
        } else {
            gContext.startActivityForResult(new Intent(gContext, PGWebView.class).putExtra("url", url_open), url_callback_code);
        }

    }

    public void OpenURL(IPluginsListener listener, String url){
        url_open = url;
        iPluginsListener = listener;
        checkNetDialog();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only a RESULT_CANCELED return with extras is handled; any other result code or missing
        // data is ignored without notice.
        if (requestCode == url_callback_code && resultCode == Activity.RESULT_CANCELED && data != null) {
            Bundle callback = data.getExtras();
            String _callback_Target = callback.getString(callback_Target);
            String _callback_Method =  callback.getString(callback_Method);
            String _callback_Result = callback.getString(callback_Result);
            // A target is required; the method and result default to "" so that the listener never
            // receives null for them.
            if (_callback_Target != null){
                EvmeNexUtils.Debug_e(TAG, _callback_Target);
                if (_callback_Method == null){
                    _callback_Method = "";
                } else {
                    EvmeNexUtils.Debug_e(TAG, _callback_Method);
                }

                if (_callback_Result == null){
                    _callback_Result = "";
                } else {
                    EvmeNexUtils.Debug_e(TAG, _callback_Result);
                }

                iPluginsListener.onCoCosCallBack(_callback_Target,_callback_Method,_callback_Result);
            }
        }
    }

    // 网络不可用对话框的按钮处理，确定时打开无线网络设置
    static class PGPluginsClickListener implements DialogInterface.OnClickListener {

        final PGPluginsController controller;

        PGPluginsClickListener(PGPluginsController controller) {
            this.controller = controller;
        }

        /**
         * Only the positive button acts; the negative button was given a null listener, so it
         * simply closes the dialog.
         */
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                controller.gContext.startActivity(new Intent(
                        Settings.ACTION_WIRELESS_SETTINGS));
            }
        }
    }
}
