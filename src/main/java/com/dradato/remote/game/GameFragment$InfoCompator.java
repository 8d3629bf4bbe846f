package com.dradato.remote.game;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;

import java.util.Comparator;

// Orders apk details by update date, newest first
public class GameFragment$InfoCompator implements Comparator<ResponseAppStoreApkDetail> {

		final GameFragment fragment;

		public GameFragment$InfoCompator(GameFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public int compare(ResponseAppStoreApkDetail l,ResponseAppStoreApkDetail rhs) {
			if(l==null||rhs==null) return 1;
			// Both dates are divided by 10000 first, so dates in the same band compare equal. For
			// example, 1234567 and 1239999 both give 123.
			return (int) (rhs.update_date/10000-l.update_date/10000);
		}

	}
