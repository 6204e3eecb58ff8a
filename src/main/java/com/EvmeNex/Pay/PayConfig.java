package com.EvmeNex.Pay;

/**
 * Carrier codes range from 0 to 3. EvmeNexPay.initPay has cases only for 0 to 2 and maps anything
 * else to YD.
 */
public class PayConfig {

	public static boolean isfree = false;
	public static final int YD = 0;// 移动
	public static final int LT = 1;// 联通
	public static final int DX = 2;// 电信
	public static final int YX = 3;

	/**
	 * 当前的支付方式
	 */
	public static int PayType = YD;

	/**
	 * 返回渠道代码
	 */
	public static String getChargeType() {
		switch (PayType) {
		case LT:
			return "LT";
		case DX:
			return "DX";
		case YX:
			return "YX";
		default:
			return "YD";
		}
	}
}
