/*
 * Single-method contract for injecting members into a StatisticFragment.
 */
package app.statistic.ui;

import belmeria.exam.project.statistic.StatisticFragment;

public interface StatisticFragmentInjector 
{
	void injectStatisticFragment(StatisticFragment statisticFragment);
}
