package app.interfaces.adapter;

/**
 * Told which item of a list was clicked, by the item's own id.
 */
public interface ItemClickListener {
    void onItemClick(int itemId);
}
