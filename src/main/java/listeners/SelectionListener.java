package listeners;

/** Told when an item of a list is selected or unselected. */
public interface SelectionListener<T> {

    /**
     * The same callback reports both changes; selected is false when the item was unselected.
     */
    void onItemSelected(T item, int position, boolean selected);
}
