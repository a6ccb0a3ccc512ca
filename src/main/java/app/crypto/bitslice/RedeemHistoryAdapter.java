/*
 * Binds each RedeemItem of a list into a data-bound row, filling its name, amount, date and status
 * texts. Each holder keeps its row's binding, so binding a recycled row only sets texts. The list
 * is held by reference and rows are read from its current contents, but later changes to it reach
 * the screen only after the adapter is notified.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.green.money.wallet.app.R;

import java.util.List;

/**
 * Lists redeems or credits in withdraw_history_adapter_layout rows.
 */
public class RedeemHistoryAdapter extends RecyclerView.Adapter<RedeemHistoryAdapter.Holder> {
    private final Context context;
    private final List<RedeemItem> items;

    public RedeemHistoryAdapter(Context context, List<RedeemItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        WithdrawHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.withdraw_history_adapter_layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RedeemItem item = items.get(position);
        // The item's name goes into the view named emailText.
        holder.binding.emailText.setText(item.name);
        holder.binding.amountText.setText(item.amount);
        holder.binding.dateText.setText(item.date);
        holder.binding.statusText.setText(item.status);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final WithdrawHistoryItemBinding binding;

        Holder(WithdrawHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
