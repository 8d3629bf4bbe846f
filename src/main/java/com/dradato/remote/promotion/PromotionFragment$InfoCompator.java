package com.dradato.remote.promotion;

import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotionInfo;

import java.util.Comparator;

public class PromotionFragment$InfoCompator implements Comparator<ResponsePromotionInfo> {
    final PromotionFragment fragment;

    public PromotionFragment$InfoCompator(PromotionFragment promotionFragment) {
        super();
        fragment = promotionFragment;
    }

    /**
     * Newest first, compared in units of 10000. For example, times 25000 and 29999 both give 2 and
     * count as equal. If either value is null, 1 is returned.
     */
    @Override
    public int compare(ResponsePromotionInfo info, ResponsePromotionInfo otherInfo) {
        if (info != null && otherInfo != null) {
            return (int) (otherInfo.time / 10000L - info.time / 10000L);
        }
        return 1;
    }
}
