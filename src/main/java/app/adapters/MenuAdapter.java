/*
 * Binds a list of MenuItem objects to rows inflated from item_menu, showing each item's title and
 * icon. A click passes the item's own id, not its row position, to the ItemClickListener. The
 * adapter keeps the caller's list rather than a copy, so the caller must report changes through
 * RecyclerView's notify methods.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.devcoder.iptvgoldxtreamplayer.R;
import com.zenvizo.xtreamproiptv.models.MenuItem;

import app.ViewIds;
import app.interfaces.adapter.ItemClickListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * One row per menu item, its icon and title; a click reports the item's id.
 */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<MenuItem> items;
    private final ItemClickListener listener;

    public MenuAdapter(@NotNull Context context, @NotNull ArrayList<MenuItem> items, @NotNull ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets the right layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        final MenuItem item = items.get(position);
        holder.title.setText(item.getName());
        holder.icon.setImageDrawable(item.getIcon());
        // Holders are recycled, so the click listener is set again on every bind, and capturing
        // item ties each click to the item bound right now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ViewHolder(@NotNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIds.iv_menu_icon);
            title = itemView.findViewById(ViewIds.tv_menu_title);
        }
    }
}
