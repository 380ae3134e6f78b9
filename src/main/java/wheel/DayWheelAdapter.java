package wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one picker wheel. The list is padded with visibleItemCount / 2 blank rows at each
 * end, so the first and last items can reach the centre. Positions taken and returned by indexOf,
 * getPositionOf, select and setSelected* are adapter positions (padded); getSelectedIndex and
 * getSelectedPosition return the index in the list given to setItems. A change of the selection
 * notifies the adapter-data observers, through which the pickers chain their wheels; setItems
 * alone does not.
 */
public final class DayWheelAdapter extends RecyclerView.Adapter<DayWheelAdapter.ViewHolder> {

    private final int visibleItemCount;
    private final Context context;
    private final List<String> items = new ArrayList<>();
    private int selectedPosition;

    public DayWheelAdapter(int visibleItemCount, @NonNull Context context) {
        this.visibleItemCount = visibleItemCount;
        this.context = context;
        this.selectedPosition = visibleItemCount / 2;
    }

    int padding() {
        return visibleItemCount / 2;
    }

    // The nearest position that holds an item rather than a blank row.
    int clamp(int position) {
        int last = items.size() - padding() - 1;
        return Math.max(padding(), Math.min(position, last));
    }

    public void setItems(@NonNull List<String> newItems) {
        int oldCount = items.size();
        items.clear();
        for (int i = 0; i < padding(); i++) {
            items.add("");
        }
        items.addAll(newItems);
        for (int i = 0; i < padding(); i++) {
            items.add("");
        }
        notifyItemRangeRemoved(0, oldCount);
        notifyItemRangeInserted(0, items.size());
        selectedPosition = clamp(selectedPosition);
    }

    public int indexOf(@NonNull String item) {
        for (int i = padding(); i < items.size() - padding(); i++) {
            if (items.get(i).equals(item)) {
                return i;
            }
        }
        return -1;
    }

    public int getPositionOf(@NonNull String item) {
        return indexOf(item);
    }

    public void select(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        select(position);
    }

    public void setSelectedIndex(int position) {
        select(position);
    }

    public int getSelectedIndex() {
        return selectedPosition - padding();
    }

    public int getSelectedPosition() {
        return getSelectedIndex();
    }

    @NonNull
    public String getSelectedItem() {
        return items.get(selectedPosition);
    }

    @NonNull
    public String getSelectedValue() {
        return getSelectedItem();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SingleTextItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.textView.setText(items.get(position));
        holder.binding.textView.setSelected(position == selectedPosition);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final SingleTextItemBinding binding;

        ViewHolder(SingleTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
