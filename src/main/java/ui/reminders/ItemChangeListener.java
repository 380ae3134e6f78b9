/*
 * Lets a list report row inserts, moves and removals, and asks whether selection is active.
 */
package ui.reminders;

public interface ItemChangeListener {
    void onItemInserted(int position);
    void onItemMoved(int fromPosition, int toPosition);
    void onItemRemoved(int position);

    boolean isSelectionActive();
}
