/*
 * Static values shared by the web view activity; tempDataString carries the last page message into
 * its result.
 */
package com.evmenex.plugins.utils;

public class Common {

    /* 是否打印日志的参数 */
    public static boolean ENABLE_LOG = true;
    /* 数据返回请求码 */
    public static int RESULT_CODE = 1000;
    public static String CALLBACK_PRAM_NAME = "call_java";
    public static String tempDataString = "";


}
