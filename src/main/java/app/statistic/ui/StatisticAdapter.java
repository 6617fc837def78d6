/*
 * RecyclerView adapter that shows RatingEntity rows through QuestionItemBinding.
 * onCreateViewHolder inflates a binding and remembers the parent's context. onBindViewHolder uses
 * that context to label each row valid or invalid, then attaches an ItemClickListener that
 * forwards the row's entity to onItemClick. updateItems replaces the whole list and redraws every
 * row.
 */
package app.statistic.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.rating.data.RatingEntity;
import app.binding.QuestionItemBinding;

import belmeria.exam.project.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Read by ItemClickListener on each row click.
	 */
	public final Function1<RatingEntity, Unit> onItemClick;

	public final class ItemViewHolder extends RecyclerView.ViewHolder 
	{
        public final QuestionItemBinding binding;

        public ItemViewHolder(QuestionItemBinding itemView) 
		{
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

	/**
	 * Owned by the adapter: updateItems copies entries into it rather than keeping the caller's
	 * list.
	 */
	public ArrayList<RatingEntity> items;

    public Context context;

    public StatisticAdapter(Function1<? super RatingEntity, Unit> listener) 
	{
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = new ArrayList<RatingEntity>();
        this.onItemClick = (Function1<RatingEntity, Unit>)listener;
    }

    @Override
    public int getItemCount() 
	{
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) 
	{
		// The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
		final ItemViewHolder itemHolder = (ItemViewHolder) holder;
		Intrinsics.checkNotNullParameter(itemHolder, "holder");
		final RatingEntity item = this.items.get(position);
		Intrinsics.checkNotNullExpressionValue(item, "listData[position]");
		Intrinsics.checkNotNullParameter(item, "item");
		itemHolder.binding.setItem(item);
		// Precondition: onCreateViewHolder must have run to set context; otherwise binding throws
		// IllegalStateException.
		final Context context = this.context;
		if (context == null)
		{
			throw new IllegalStateException("Required value was null.");
		}
		// Uses null-safe equality, so matching answers, including both null, show the valid title,
		// and any mismatch shows the invalid one.
		itemHolder.binding.setQuestionText(Intrinsics.areEqual(item.correctAnswer, item.selectedAnswer) 
		? context.getString(R.string.title_valid_answer)
		: context.getString(R.string.title_invalid_answer));
		// A fresh listener on each bind makes a recycled row report the item it now shows.
		itemHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, item));
    }
	
	@Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) 
	{
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        QuestionItemBinding binding = QuestionItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        context = parent.getContext();
        return new ItemViewHolder(binding);
    }

	public void updateItems(final List<RatingEntity> newlist)
	{
		items.clear();
		items.addAll(newlist);
		// Triggers a full rebind; no per-item change events are sent.
		this.notifyDataSetChanged();
	}
}
