package com.dradato.remote.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.notice.NoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pages Home opens: a promotion's web page and the notice screen. */
@RunWith(RobolectricTestRunner.class)
public class PromotionPagesTest {

	@Test
	public void webPromotionLoadsItsPageAndClosesOnClose() {
		String url = StandIns.cloud().httpBase() + "/PushService/page/102";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionWebActivity.class)
				.putExtra("load_url", url);
		PromotionWebActivity page = Robolectric.buildActivity(PromotionWebActivity.class, intent).setup().get();

		WebView web = (WebView) page.findViewById(R.id.promotion_webview);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		page.findViewById(R.id.menu).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void noticeScreenShowsNoNoticesAndCloses() {
		NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();

		assertEquals("No notices yet", ((TextView) notice.findViewById(R.id.notice)).getText().toString());
		notice.findViewById(R.id.menu).performClick();
		assertTrue(notice.isFinishing());
	}
}
