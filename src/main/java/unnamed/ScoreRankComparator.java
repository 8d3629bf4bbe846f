/*
 * Orders ScoreRankData ascending by topNumber, for use with Collections.sort. The difference is
 * cast to int, so topNumber 3 against 7 gives -4 and 3 sorts first.
 */
package unnamed;

import com.calnolix.rapoosdk.game.business.game.ScoreRankData;
import com.dradato.remote.sport.SportDetailActivity;

import java.util.Comparator;

public class ScoreRankComparator implements Comparator {
    final SportDetailActivity activity;

    public ScoreRankComparator(SportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareTopNumber((ScoreRankData) o1, (ScoreRankData) o2);
    }

    public int compareTopNumber(ScoreRankData o1, ScoreRankData o2) {
        // If either item is null, the pair compares as equal (0) instead of throwing.
        if (o1 != null && o2 != null) {
            return (int) (o1.topNumber - o2.topNumber);
        }
        return 0;
    }
}
