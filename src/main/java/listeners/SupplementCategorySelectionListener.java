package listeners;

/** Told which supplement category was picked, and at which position. */
public interface SupplementCategorySelectionListener<T> {

    /**
     * Unlike SelectionListener, this callback has no selected/unselected flag.
     */
    void onItemSelected(T category, int position);
}
