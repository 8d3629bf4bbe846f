/*
 * List adapter that renders role center menu items into rows inflated from list_item_role_center,
 * reusing recycled rows through a MenuItemViewHolder kept in each view's tag. An item's type picks
 * both visibility and icon. A missing item or type 0 gives an invisible placeholder row, while
 * types 1 to 5 show the title and a type-specific icon. getMenuItem is the bounds-checked lookup
 * that the click listener also uses, so out-of-range positions yield null instead of throwing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.rolecenter.RoleCenterFragment;

import java.util.ArrayList;

public class RoleCenterMenuAdapter extends BaseAdapter
{
    final RoleCenterFragment fragment;
    /**
     * The constructor replaces this list with its argument, which may be null; getCount and
     * getMenuItem both check for that.
     */
    ArrayList<RoleCenterMenuItem> items = new ArrayList<RoleCenterMenuItem>();

    public RoleCenterMenuAdapter(RoleCenterFragment fragment,
            ArrayList<RoleCenterMenuItem> items)
    {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return null == items ? 0 : items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getMenuItem(position);
    }

    public RoleCenterMenuItem getMenuItem(int position)
    {
        // Returns null for a null or empty list and for any position outside 0..size-1. For
        // example, with 3 items, positions -1 and 3 both give null.
        return null == items || 0 >= items.size() || 0 > position
                || position > items.size() - 1 ? null : items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MenuItemViewHolder holder;
        // A new row is inflated without being attached to the parent, since the list view attaches
        // it itself. Its holder is stored in the tag for reuse.
        if (null == convertView)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_role_center, parent,
                    false);
            holder = new MenuItemViewHolder(fragment);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);

        } else
        {
            // Recycled rows were created by the branch above, so the tag holds a holder.
            holder = (MenuItemViewHolder) convertView.getTag();
        }

        RoleCenterMenuItem item = getMenuItem(position);
        // type 0 marks an empty placeholder row
        int menuItemStyle = 0;
        // Visibility, text and background are set in both branches because a recycled row may
        // still carry the state of a different item.
        if (null == item || 0 == item.type)
        {
            convertView.setBackgroundColor(0);
            holder.title.setBackgroundColor(0);
            holder.title.setVisibility(View.INVISIBLE);
            convertView.setVisibility(View.INVISIBLE);
            menuItemStyle = 0;
        } else
        {
            convertView.setVisibility(View.VISIBLE);
            menuItemStyle = item.type;
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(item.title);
            holder.title.setBackgroundColor(0);
        }

        // Types 4 and 5 share the notice icon; any unlisted type leaves the icon untouched.
        switch (menuItemStyle)
        {
        case 0:
            holder.icon.setVisibility(View.INVISIBLE);
            break;
        case 1:
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setBackgroundResource(R.drawable.ico_match);
            break;
        case 2:
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setBackgroundResource(R.drawable.ico_scan);
            break;
        case 3:
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setBackgroundResource(R.drawable.ico_account_homepage);
            break;
        case 4:
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setBackgroundResource(R.drawable.ico_notice_homepage);
            break;
        case 5:
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setBackgroundResource(R.drawable.ico_notice_homepage);
            break;
        default:
            break;
        }

        return convertView;
    }

}
