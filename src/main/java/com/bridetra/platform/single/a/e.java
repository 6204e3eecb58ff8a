/*
 * Supplies a ViewPager with banner pages, one ImageView per page. Each page is tagged with an i
 * object built from the d entry at the same position, and clicks on a page are dispatched on that
 * tag's r() value. The listener's a() is called after each handled click. imageViews and items are
 * read by the same index, so items needs at least as many entries as imageViews.
 */
package com.bridetra.platform.single.a;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bridetra.platform.single.item.i;
import com.bridetra.platform.single.l.m;

import java.util.List;

/**
 * 
 * 该类主要用来做bannner左右滑动的事件处理
 * 
 *
 */
public class e extends PagerAdapter implements View.OnClickListener{
	private List<ImageView> imageViews;
	private com.bridetra.platform.single.view.b listener;
	private List<com.bridetra.platform.single.item.d> items;
	private Context context;
	
	public e(Context context, List<ImageView> imageViews, List<com.bridetra.platform.single.item.d> items, com.bridetra.platform.single.view.b listener){
		this.context = context;
		this.imageViews = imageViews;
		this.items = items;
		this.listener = listener;
	}

	/**
	 * Removes the very view that instantiateItem added and returned.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView((View)object);
	}

	@Override
	public int getCount() {
		// The page count comes from imageViews alone, not from items.
		return imageViews.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// The stored ImageView is reused as the page itself; instantiateItem returns this same
		// instance, which is why isViewFromObject can compare by identity.
		ImageView imageView = imageViews.get(position);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		((ViewPager)container).addView(imageView);
		
		// The tag is rebuilt on every instantiation, so it follows any changes in items at that
		// position.
		imageView.setTag(a(items, position));
		
		imageView.setOnClickListener(this);
		return imageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void onClick(View v) {
		// Untagged views are ignored, and any tag that is not an i is also ignored.
		if (v.getTag() == null){
			return;
		}
		if (v.getTag() instanceof i) {
			// A click is dropped when this check returns true; in that case the listener is not
			// notified either.
			boolean isClickTooFast = com.bridetra.platform.single.util.c.a(500L);
			if (!isClickTooFast) {
				i item = (i) v.getTag();
				// Type 2 opens q() when it is not empty; type 3 depends on the shared g.b object's
				// g() and its o() value; type 4 hands an f built from this adapter to g.b; type 1
				// and any unknown type go to a(item).
				switch (item.r()) {
				case 2:
					if (item.q() != null && !"".equals(item.q())) {
						com.bridetra.platform.single.util.i.a(item.q(), context,
								"popularize_url");
					}
					break;
				case 3:
					if(com.bridetra.platform.single.g.b.c().g() != null){
						com.bridetra.platform.single.item.e j = com.bridetra.platform.single.g.b.c().g();
						if (j.o() == 2) {
							com.bridetra.platform.single.util.i.a(j.s(), context,
									"su_three_pageurl");
						}else{
							a(item);
						}
					}
					break;
				case 4: //订阅
					
					com.bridetra.platform.single.g.b.c().a(new f(this));
					break;
				case 1:
				default:
					a(item);
					break;
				}
				
				// This runs for every handled type, even when the branch above did nothing, such
				// as type 3 when g() is null.
				if (listener != null) {
					listener.a();
				}
			}
		}
	}
	
	/**
	 * 
	 * 根据滑动的位置创建标签
	 * 
	 */
	private i a(List<com.bridetra.platform.single.item.d> items, int position){
		i item = new i();
		
		item.a(items.get(position).e() );
		item.b(items.get(position).d() );
		item.e(items.get(position).f() );
		item.d(items.get(position).c());
		item.f(items.get(position).g() );
		item.c(items.get(position).b() );
		item.j(items.get(position).i() );
		item.b(items.get(position).h() );
		item.k(items.get(position).j() );
		item.g(items.get(position).k() );
		
		item.c(items.get(position).l());
		item.m(items.get(position).m());
		item.d(items.get(position).n());
		
		return item;
	}
	
	/**
	 * 点击广告的逻辑
	 */
	private void a(i item){
		// When the first adHandler.a call returns false, the handler is called twice more: first
		// with the item and false, then with the context.
		m adHandler = m.a();
		// 是否可以显示广告，如果返回false，则需要替代广告去补全
		boolean bShowList = adHandler.a(context,
				item.b(), item.f(), item.g(), item.h(), item.i(), com.bridetra.platform.single.util.a.iA);
		if (!bShowList) {
			adHandler.a(null, item, false);
			adHandler.a(context);
		}
	}
}
