/*
 * Wraps one private SharedPreferences file for storing primitive values and adds static helpers
 * for dialogs and for cutting text out of tagged strings. getInstance keeps one shared instance
 * built from the first context it receives, and every commit overload writes one key and saves
 * synchronously.
 */
package com.evmenex.plugins.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * 工具类
 */
public class Utils {
    private Context mContext;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    public static Utils mUtils;
    public static final String PUSH_SHARED_FILE = "shared_file";

    public Utils(Context context) {
        mContext = context;
        initSp(PUSH_SHARED_FILE);
    }

    /**
     * The editor and the reader both point at the same private file; calling this again switches
     * the instance to another file.
     */
    public void initSp(String spFile) {
        editor = mContext.getSharedPreferences(spFile, Context.MODE_PRIVATE).edit();
        sharedPreferences = mContext.getSharedPreferences(spFile, Context.MODE_PRIVATE);
    }

    /**
     * Not synchronized; the context from the first call is kept and any later context is ignored.
     */
    public static Utils getInstance(Context context) {
        if (mUtils == null) {
            mUtils = new Utils(context);
        }
        return mUtils;
    }

    /**
     * commit() writes to disk before returning, so it blocks the calling thread.
     */
    public void commit(String key, String content) {
        editor.putString(key, content);
        editor.commit();

    }

    public void commit(String key, boolean content) {
        editor.putBoolean(key, content);
        editor.commit();
    }

    public void commit(String key, int content) {
        editor.putInt(key, content);
        editor.commit();
    }

    public void commit(String key, long content) {
        editor.putLong(key, content);
        editor.commit();
    }

    public void removeSpValueByKey(String key){
        editor.remove(key);
        editor.commit();
    }


    /**
     * Returns defaultValue when the key is absent.
     */
    public String getStringValueFromSp(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public boolean getBooleanValueFromSp(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public int getIntValueFromSp(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public long getLongValueFromSp(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * A null title shows no title bar text, and a null listener still lets its button close the
     * dialog.
     */
    public static void ShowDialog(Context mContext, String title,
                                  String message, String posButtonStr, String negButtonStr,
                                  DialogInterface.OnClickListener posOnclick,
                                  DialogInterface.OnClickListener negOnClick) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(posButtonStr, posOnclick);
        builder.setNegativeButton(negButtonStr, negOnClick);
        builder.create().show();
    }

    /**
     * Returns null if the tag is absent, or if the text after its second occurrence is not a
     * positive int. Example: result "#abcXYZ#3", input "#": first tag at 0, second at 7, lenth 3,
     * so it returns substring(1, 4), which is "abc".
     */
    public static String decodeResult(String result, String input) {
        if (result == null || result.indexOf(input) < 0)
            return null;
        // Adds 1, so only one character past the tag is skipped.
        int endTagIndex = getIndex(result, input, 1) + 1;
        int lenthTagIndex = getIndex(result, input, 2) + 1;
        int lenth = 0;
        try {
            lenth = Integer.parseInt(result.substring(lenthTagIndex));
        } catch (Exception e) {
            lenth = 0;
        }
        if (lenth > 0)
            return result.substring(endTagIndex, lenthTagIndex - lenth - 1);
        else
            return null;
    }

    // 返回 value 在 str 中第 n 次出现的位置
    private static int getIndex(String str, String value, int n) {
        // Recursively finds the n-th occurrence: for "a#b#c" and "#" with n 2, l is 1 and the rest
        // "b#c" gives 1, so 1 + 1 + 1 = 3.
        int l = str.indexOf(value);
        if (n == 1)
            return l;
        else
            return (l + value.length() + getIndex(str.substring(l
                    + value.length()), value, n - 1));
    }

    /**
     * Returns the text between the first startTag and the first endTag, or "" if either is missing
     * or endTag sits at index 0; "<a>hi</a>" with "<a>" and "</a>" gives "hi".
     */
    public static String subSequence(String source, String startTag,
                                     String endTag) {
        String result = "";
        int startIndex = source.indexOf(startTag);
        // endTag is searched from the start of source, not after startTag.
        int endIndex = source.indexOf(endTag);
        if (startIndex >= 0 && endIndex > 0)
            result = source.substring(startIndex + startTag.length(), endIndex);
        return result;
    }

}
