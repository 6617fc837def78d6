package app.exam.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import app.binding.DialogTextBinding;

import i.i.a.l_2;
import i.i.b.g_2;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Shows exam entries as numbered rows. Each pair holds the shown name (first) and count (second).
 */
public final class ExamListAdapter extends RecyclerView.e_2 {
    public final l_2<String, i.e_2> itemClickListener;
    public final ArrayList<Pair<String, Integer>> items;

    public ExamListAdapter(l_2<? super String, i.e_2> listener) {
        g_2.f(listener, "listener");
        // This unchecked cast holds because a listener that accepts any supertype of String also
        // accepts String.
        this.itemClickListener = (l_2<String, i.e_2>) listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void d(RecyclerView.a0 holder, int position) {
        g_2.f(holder, "holder");
        ExamViewHolder _holder = (ExamViewHolder) holder;
        final Pair<String, Integer> item = items.get(position);
        g_2.e(item, "listexam[position]");
        _holder.fill(item, position);
    }

    @Override
    public RecyclerView.a0 e(ViewGroup parent, int viewType) {
        g_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DialogTextBinding binding = (DialogTextBinding) ViewDataBinding.g(inflater, R.layout._rcl_examination_item, parent, false, null);
        g_2.e(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ExamViewHolder(binding);
    }

    public final void updateItems(ArrayList<Pair<String, Integer>> newlist) {
        g_2.f(newlist, "newlist");
        // Clearing before copying means that passing this adapter's own items list would leave it
        // empty. Any other list is copied, so later changes to it do not reach the rows.
        items.clear();
        items.addAll(newlist);
        a_4.b();
    }

    public final class ExamViewHolder extends RecyclerView.a0 {
        public final DialogTextBinding binding;

        public ExamViewHolder(DialogTextBinding view) {
            super(view.g);
            g_2.f(view, "view");
            this.binding = view;
        }

        public final void fill(Pair<String, Integer> item, int position) {
            g_2.f(item, "item");
            binding.setName(item.getFirst());
            // Unboxing throws NullPointerException if the pair's count is null.
            binding.setCount(String.valueOf((int) item.getSecond()));
            // Row numbers are 1-based, so position 0 shows "1".
            binding.setNumber(String.valueOf(position + 1));
            // A new listener is set on every bind so that a recycled row reports the item it now
            // shows.
            binding.g.setOnClickListener(new ExamItemClickListener(ExamListAdapter.this, item));
        }
    }
}
