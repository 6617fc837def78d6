/*
 * Flow collector that applies each emitted list of RatingEntity to a StatisticFragment. A
 * non-empty list is pushed to the fragment's adapter and to the view model's chart data before the
 * view visibilities are switched. It never suspends and returns Unit right away.
 */
package app.statistic.ui;

import android.view.View;

import app.rating.data.RatingEntity;

import belmeria.exam.project.statistic.StatisticFragment;
import belmeria.exam.project.statistic.StatisticViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class StatisticListCollector implements FlowCollector 
{
	public final StatisticFragment fragment;

	public StatisticListCollector(final StatisticFragment fragment)
	{
		this.fragment = fragment;
	}

	// Shows the answers and chart when there is data, otherwise the empty-state block.
	@Override
	public Object emit(final Object items, final Continuation continuation)
	{
		// Emitted values must be lists of RatingEntity; a value that is not a List fails this
		// cast.
		final List<RatingEntity> list = (List<RatingEntity>) items;
		if (! list.isEmpty())
		{
			final StatisticAdapter adapter = this.fragment.adapter;
			if (adapter == null)
			{
				// Throws when the fragment's adapter was never set; the throw null that follows
				// only satisfies the compiler.
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
			adapter.updateItems(list);
			final StatisticViewModel viewModel = this.fragment.getViewModel();
			// fillChartData is called only for non-empty lists, so an empty emission never reaches
			// it.
			viewModel.fillChartData(list);
			final View answersList = this.fragment.getMainview().answersList;
			answersList.setVisibility(View.VISIBLE);
			final View noDataView = this.fragment.getMainview().noDataView;
			noDataView.setVisibility(View.GONE);
		}
		else
		{
			final View answersList = this.fragment.getMainview().answersList;
			answersList.setVisibility(View.GONE);
			final View noDataView = this.fragment.getMainview().noDataView;
			noDataView.setVisibility(View.VISIBLE);
		}
		return Unit.INSTANCE;
	}
}
