/*
 * Handles a tap on one cover in the collection grid. In edit mode it toggles that item's favourite
 * id in the fragment's shared selection set and shows or hides the cell's mark; otherwise it opens
 * the item's detail.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.icntv.VideoDetailItem;

class CollectionCoverClickListener implements View.OnClickListener
{
    final VideoAdapter adapter;
    final VideoDetailItem item;
    final CollectionViewHolder holder;

    CollectionCoverClickListener(VideoAdapter adapter, VideoDetailItem item, CollectionViewHolder holder)
    {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        if (adapter.fragment.editMode)
        {
            // The set is keyed by favourite id, the same key VideoAdapter checks when it rebinds a
            // cell, so the mark and the set stay in step.
            Long selectedId = item.videoFavouriteId;
            if (adapter.fragment.selectedIds.contains(selectedId))
            {
                holder.favoriteMark.setVisibility(View.GONE);
                adapter.fragment.selectedIds.remove(selectedId);
            }
            else
            {
                holder.favoriteMark.setVisibility(View.VISIBLE);
                adapter.fragment.selectedIds.add(selectedId);
            }
        }
        else
        {
            adapter.fragment.loadDetailVideo(item);
        }
    }
}
