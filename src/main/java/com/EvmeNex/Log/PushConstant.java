/*
 * Shared constants: the preference file name used by PushRelaxUtils, default statistics endpoints,
 * the login action tag and fixed identifiers. Agent.report uses Login_address_prefix and
 * Pay_address_prefix only as defaults, and a preference with the same name overrides each one.
 */
package com.EvmeNex.Log;

public class PushConstant {

    public final static String KEY = "YOUR_PUSH_KEY";
    public final static String PUSH_SHARED_FILE = "shared_file";
    public final static String ANALYSIS_URL = "http://app.gamestudio.example/index.php?";
    public final static String URL = "http://config.gamestudio.example/1.6/manager_channel_name.php";
    public final static String Login_address_prefix = "http://203.0.113.10/statistics/order_manager/login.php";
    public final static String Pay_address_prefix = "http://203.0.113.10/statistics/order_manager/pay_bighead.php";
    public final static String Config_address_prefix = "http://config.gamestudio.example/1.6/get_channel_iap_status.php";
    public final static String FIR_INSTALL_ACTION = "login_bighead";
    public final static String FIR_INSTALL_CLIENT = "fir_install_client";
    public final static String ENVTYPE = "PRD";
    public final static String K = "YOUR_SECRET_KEY";
    public final static String IDG = "20150003";

}
