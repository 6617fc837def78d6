/*
 * RecyclerView adapter that shows (title, count) pairs as exam rows. updateItems replaces the
 * whole backing list and redraws every row. onCreateViewHolder inflates each row through data
 * binding, and onBindViewHolder fills it with the title, the count and a position number counted
 * from one. A click on any row reaches the itemClickListener given at construction, carrying that
 * row's title.
 */
package app.exam.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import app.binding.DialogTextBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Pair;

public final class ExamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<String, kotlin.Unit> itemClickListener;
    public final ArrayList<Pair<String, Integer>> items;

    public ExamListAdapter(Function1<? super String, kotlin.Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast drops the wildcard so the listener can be stored and called with a String
        // title.
        this.itemClickListener = (Function1<String, kotlin.Unit>) listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExamViewHolder examViewHolder = (ExamViewHolder) holder;
        final Pair<String, Integer> item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listexam[position]");
        examViewHolder.fill(item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        DialogTextBinding binding = (DialogTextBinding) DataBindingUtil.inflate(inflater, R.layout._rcl_examination_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ExamViewHolder(binding);
    }

    public final void updateItems(ArrayList<Pair<String, Integer>> newlist) {
        Intrinsics.checkNotNullParameter(newlist, "newlist");
        // Clearing first keeps old rows from carrying over. addAll copies the elements into items,
        // so later changes to newlist's contents are not seen here.
        items.clear();
        items.addAll(newlist);
        notifyDataSetChanged();
    }

    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public final DialogTextBinding binding;

        public ExamViewHolder(DialogTextBinding view) {
            super(view.getRoot());
            Intrinsics.checkNotNullParameter(view, "view");
            this.binding = view;
        }

        public final void fill(Pair<String, Integer> item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.setTitleText(item.getFirst());
            // Unboxing the count throws if the pair's second value is null.
            binding.setCountText(String.valueOf((int) item.getSecond()));
            // Shows the row number counted from one, so position 0 reads as 1.
            binding.setBodyText(String.valueOf(position + 1));
            // A new listener is set on every bind so the click follows the item now shown, since
            // rows are recycled.
            binding.getRoot().setOnClickListener(new ExamItemClickListener(ExamListAdapter.this, item));
        }
    }
}
