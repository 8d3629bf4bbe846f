/*
 * Holds CategorySortList, a BasicRP tagged "Video:RQ_1" with a parent string and an initially
 * empty sort list.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import java.util.ArrayList;

public class ResponseVideo {

	public static class CategorySortList extends BasicRP {

		public ArrayList<String> sort;
		public String parent;
		
		public CategorySortList() {
			super("Video:RQ_1");
			this.sort = new ArrayList<String>();
		}
	}
}
