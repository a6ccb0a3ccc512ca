/*
 * Feeds a list of NotificationItem objects to a RecyclerView. It inflates row_notification for
 * each holder and copies the name and date of the item at each position into the row's two text
 * views.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.green.money.wallet.app.R;

import java.util.List;

/**
 * Lists notifications as rows of text and date.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
    private final Context context;
    private final List<NotificationItem> items;

    public NotificationAdapter(Context context, List<NotificationItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, while the parent still supplies
        // the layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NotificationItem item = items.get(position);
        holder.textView.setText(item.name);
        holder.dateView.setText(item.createdDate);
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size, so after changing the list the caller must notify the
        // adapter.
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;
        final TextView dateView;

        /**
         * Looks up the two text views once per holder, not on every bind.
         */
        Holder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt_notification);
            dateView = itemView.findViewById(R.id.txt_date);
        }
    }
}
