/*
 * Two states for the statistics list: the Loading singleton, and ListData, which wraps a Flow of
 * RatingEntity lists.
 */
package app.statistic.ui;

import app.rating.data.RatingEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public abstract class StatisticListState 
{
	public StatisticListState()
	{

	}
	
	public static final class Loading extends StatisticListState
	{
		/**
		 * Loading keeps Object equality, so a separately constructed Loading is not equal to
		 * INSTANCE.
		 */
		public static final Loading INSTANCE = new Loading();

		public Loading() 
		{}
	}

	public static final class ListData extends StatisticListState 
	{
		public final Flow<List<RatingEntity>> listData;
		
		public ListData(Flow<? extends List<RatingEntity>> listData)
		{
			// The double cast only narrows the wildcard type; the same Flow object is stored.
			this.listData = (Flow<List<RatingEntity>>) (Flow) listData;
		}
		
		@Override
		public boolean equals(final Object other)
		{
			if (this == other)
			{
				return true;
			}
			if (! (other instanceof ListData))
			{
				return false;
			}
			final ListData otherList = (ListData) other;
			// Both equality and hashCode defer to the Flow's own, which keeps the two consistent.
			if (! Intrinsics.areEqual(this.listData, otherList.listData))
			{
				return false;
			}
			return true;
		}
		
		@Override
		public int hashCode()
		{
			return this.listData.hashCode();
		}
		
		@Override
		public String toString()
		{
			return String.format("ListData(listData=%s)", this.listData);
		}
	}
}
