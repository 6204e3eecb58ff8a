package com.EvmeNex.Pay;

/**
 * Hears how a purchase ended: the wrappers call it through PayBase.PayResult.
 */
public interface IPayListener {
	void paySuccess(PayBean bean);

	/**
	 * error is the failure text the game sees, for example "cancel" or a carrier code.
	 */
	void payError(PayBean bean, String error);
}
