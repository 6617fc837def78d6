/*
 * States for the statistics screen: Hidden and Reset singletons, DisplayPie carrying chart items,
 * and DialogInfo carrying a DefaultDialogueModel. The two states that carry data get value
 * equality, hashing and a readable toString, each based on their single field.
 */
package app.statistic.ui;

import belmeria.exam.project.components.dialogs.DefaultDialogueModel;
import belmeria.exam.project.statistic.chart.ItemPair;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class StatisticState 
{
	public StatisticState() 
	{
	}
	
	public static final class Hidden extends StatisticState 
	{
        /**
         * Hidden and Reset keep Object equality, so a newly constructed one is not equal to its
         * INSTANCE.
         */
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {}
    }
	
	public static final class Reset extends StatisticState 
	{
        public static final Reset INSTANCE = new Reset();

        public Reset() {}
    }
	
	public static final class DisplayPie extends StatisticState 
	{
		/**
		 * Stored as passed, so later changes to the list change this state's equality and hash.
		 */
		public final ArrayList<ItemPair> chartData;

		public DisplayPie(final ArrayList<ItemPair> chartData)
		{
			this.chartData = chartData;
		}
		
		@Override
		public boolean equals(final Object other)
		{
			if (this == other)
			{
				return true;
			}
			if (! (other instanceof DisplayPie))
			{
				return false;
			}
			final DisplayPie otherInfo = (DisplayPie) other;
			// ArrayList equality is element-wise and ordered: states over two distinct lists [p,
			// q] and [p, q] are equal, but one over [q, p] is not.
			if (! Intrinsics.areEqual(this.chartData, otherInfo.chartData))
			{
				return false;
			}
			return true;
		}
		
		@Override
		public int hashCode()
		{
			return this.chartData.hashCode();
		}
		
		@Override
		public String toString()
		{
			return String.format("DisplayPie(chartData=%s)", this.chartData);
		}
	}
	
	public static final class DialogInfo extends StatisticState 
	{
		public final DefaultDialogueModel information;

		public DialogInfo(final DefaultDialogueModel information)
		{
			this.information = information;
		}
		
		@Override
		public boolean equals(final Object other)
		{
			if (this == other)
			{
				return true;
			}
			if (! (other instanceof DialogInfo))
			{
				return false;
			}
			final DialogInfo otherInfo = (DialogInfo) other;
			// Both equality and the hash delegate to the DefaultDialogueModel.
			if (! Intrinsics.areEqual(this.information, otherInfo.information))
			{
				return false;
			}
			return true;
		}
		
		@Override
		public int hashCode()
		{
			return this.information.hashCode();
		}
		
		@Override
		public String toString()
		{
			return String.format("DialogInfo(information=%s)", this.information);
		}
	}
}
