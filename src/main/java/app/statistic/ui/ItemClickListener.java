/*
 * Per-row click handler: it keeps the adapter and that row's RatingEntity, and on each click it
 * passes the entity to the adapter's onItemClick callback.
 */
package app.statistic.ui;

import android.view.View;

import app.rating.data.RatingEntity;

public final class ItemClickListener implements View.OnClickListener
{
	public final StatisticAdapter adapter;

    public final RatingEntity item;

	public ItemClickListener(StatisticAdapter adapter, RatingEntity item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	@Override
    public final void onClick(View view) 
	{
        this.adapter.onItemClick.invoke(this.item);
    }
}
