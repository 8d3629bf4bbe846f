package com.calnolix.rapoosdk.utils;

import static org.junit.Assert.assertEquals;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreUrlInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsJsonTest {

	@Test
	public void responseWithListsAndNestedObjectsRoundTrips() {
		ResponseAppStoreApkDetail apk = new ResponseAppStoreApkDetail();
		apk.id = 7;
		apk.name = "Racer";
		apk.apksize = 123456789012L;
		apk.imageUrl.add("http://127.0.0.1/a.png");
		apk.imageUrl.add("http://127.0.0.1/b.png");
		for (String type : new String[] { "detail", "raw" }) {
			ResponseAppStoreUrlInfo url = new ResponseAppStoreUrlInfo();
			url.type = type;
			url.url = "http://127.0.0.1/" + type;
			apk.urls.add(url);
		}

		ResponseAppStoreApkDetail copy = new ResponseAppStoreApkDetail();
		copy.fromJson(apk.toString());

		assertEquals(7, copy.id);
		assertEquals("Racer", copy.name);
		assertEquals(123456789012L, copy.apksize);
		assertEquals(apk.imageUrl, copy.imageUrl);
		assertEquals(2, copy.urls.size());
		assertEquals("http://127.0.0.1/raw", copy.getAppStoreUrlInfo("raw").url);
	}

	@Test
	public void aDetailWithANullImageEntryKeepsItsFieldsThroughTheHandOff() {
		ResponseAppStoreApkDetail apk = new ResponseAppStoreApkDetail();
		apk.name = "Racer";
		apk.imageUrl.add("http://127.0.0.1/a.png");
		apk.imageUrl.add(null);

		ResponseAppStoreApkDetail copy = new ResponseAppStoreApkDetail();
		copy.fromJson(apk.toString());

		assertEquals("Racer", copy.name);
		assertEquals(2, copy.imageUrl.size());
		assertEquals("http://127.0.0.1/a.png", copy.imageUrl.get(0));
	}

	public static class Item extends UtilsJson.JsonBase {
		public int count;
		public boolean on;
		public String name;
	}

	public static class Holder extends UtilsJson.JsonBase {
		public Item item;
		public java.util.ArrayList<Item> items;
		public long[] numbers;
		public static String SKIPPED = "static";
	}

	@Test
	public void valuesAreCoercedAndAbsentKeysLeaveFields() {
		Holder h = new Holder();
		h.item = new Item();
		h.item.name = "kept";
		UtilsJson.fromJson(h, "{\"item\":{\"count\":\"12\",\"on\":\"true\"},\"items\":[{\"count\":1},{\"count\":2}],\"numbers\":[3,4],\"SKIPPED\":\"x\"}");

		assertEquals(12, h.item.count);
		assertEquals(true, h.item.on);
		assertEquals(null, h.item.name);
		assertEquals(2, h.items.get(1).count);
		assertEquals(4, h.numbers[1]);
		assertEquals("static", Holder.SKIPPED);

		Item i = new Item();
		i.name = "kept";
		UtilsJson.fromJson(i, "{\"count\":5}");
		assertEquals("kept", i.name);
	}
}
