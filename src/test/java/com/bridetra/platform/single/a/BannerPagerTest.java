/*
 * Clicks four pager views whose banners have l set from 1 to 4 and checks what each click leaves
 * behind. Type 2 opens a VIEW intent to the banner's link j. Type 3 opens the link stored in
 * b.c().e. Type 4 leaves the pager in b.c().f.a. Type 1 leaves the banner's d text in m.a().b. A
 * last click with no wait before it shows that clicks too close together are dropped.
 */
package com.bridetra.platform.single.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.bridetra.platform.single.g.b;
import com.bridetra.platform.single.item.d;
import com.bridetra.platform.single.l.m;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerPagerTest {
	private int heard;

	@Test
	public void clickTakesTheStepOfItsTypeUnlessTooFast() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<ImageView> views = new ArrayList<ImageView>();
		List<d> banners = new ArrayList<d>();
		for (int type = 1; type <= 4; type++) {
			views.add(new ImageView(activity));
			d banner = new d();
			banner.l = type;
			banner.j = "http://127.0.0.1/ad" + type;
			banner.d = "ad" + type;
			banners.add(banner);
		}
		// The fourth argument counts into heard. It runs once for each click that is accepted,
		// four in all.
		e pager = new e(activity, views, banners, () -> heard++);
		ViewPager container = new ViewPager(activity);
		for (int i = 0; i < 4; i++) {
			// Each position must give back the view passed in for it, so the clicks below land on
			// the views the pager is using.
			assertSame(views.get(i), pager.instantiateItem(container, i));
		}
		com.bridetra.platform.single.item.e subscription = new com.bridetra.platform.single.item.e();
		subscription.o = 2;
		subscription.s = "http://127.0.0.1/subscribe";
		// The type 3 link comes from this object, not from the banner, so it is stored before the
		// clicks.
		b.c().e = subscription;

		click(views.get(1));
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://127.0.0.1/ad2", opened.getDataString());
		click(views.get(2));
		assertEquals("http://127.0.0.1/subscribe", shadowOf(activity).getNextStartedActivity().getDataString());
		click(views.get(3));
		assertSame(pager, b.c().f.a);
		click(views.get(0));
		assertEquals("ad1", m.a().b.b());
		assertEquals(4, heard);

		// This click comes without the 600 ms wait that click() adds, so no intent follows and
		// heard stays at 4.
		views.get(1).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(4, heard);
	}

	private void click(ImageView view) {
		// Moving the clock ahead 600 ms before each click keeps clicks far enough apart to be
		// accepted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		view.performClick();
	}
}
