/*
 * Handles the phone-number submit click. It validates the number typed into n.t, shows a
 * carrier-specific message when the check fails, then requires a network and exactly 11 characters
 * before starting n.v and calling n's access method with D.h().
 */
package com.bridetra.platform.single.d.a;

import android.view.View;

import com.bridetra.platform.single.util.T;
import com.bridetra.platform.single.util.X;

class C implements View.OnClickListener {
	final n a_4;

	private final String mobileMessage;
	private final String unicomMessage;
	private final String telecomMessage;

	C(n outer, String mobileMessage, String unicomMessage,
			String telecomMessage) {
		a_4 = outer;
		this.mobileMessage = mobileMessage;
		this.unicomMessage = unicomMessage;
		this.telecomMessage = telecomMessage;
	}

	@Override
	public void onClick(View view) {

		String userMobile = a_4.t
				.getText().toString();
		// 判断用户输入的手机号是否符合规则
		if (!T.d(userMobile)) {
			if (com.bridetra.platform.single.util.M.a.ChinaMobile == a_4.b_3) {
				X.b(a_4.B, mobileMessage);
			} else if (com.bridetra.platform.single.util.M.a.ChinaUnicom == a_4.b_3) {
				X.b(a_4.B, unicomMessage);
			} else if (com.bridetra.platform.single.util.M.a.ChinaTelcom == a_4.b_3) {
				X.b(a_4.B, telecomMessage);
			}
		} else {
			// The network check comes after validation, so an invalid number gets its message even
			// when there is no network.
			if (!com.bridetra.platform.single.i.d.a()) {
				X.b(a_4.B, "请连接网络");
				return;
			}
			// The length is read from the text again, so an input of any length other than 11 is
			// refused here, even after passing T.d.
			if (a_4.t.getText()
					.toString().length() == 11) {
				a_4.v.start();
				n.access$4400(a_4, a_4.D
								.h());
			} else {
				X.b(a_4.B, "请输入正确的手机号码");
			}
		}
	}
}
