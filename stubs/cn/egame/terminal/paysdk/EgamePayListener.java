package cn.egame.terminal.paysdk;

import java.util.Map;

/** Stand-in for China Telecom's pay result listener. */
public interface EgamePayListener {
	void paySuccess(Map<String, String> params);

	void payFailed(Map<String, String> params, int errorCode);

	void payCancel(Map<String, String> params);
}
