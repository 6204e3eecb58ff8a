package com.EvmeNex.Plugins;

/**
 * Hears the answer that the in-game web page hands back.
 */
public interface IPluginsListener {
	void onCoCosCallBack(String target, String method, String result);

	/**
	 * Deprecated, but every implementation must still provide it, since the interface declares it.
	 */
	@Deprecated
	void OnOpenURL_Result(String param);
}
