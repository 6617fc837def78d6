/*
 * Click handler for one exam row: it passes the row's title, the first element of its pair, to the
 * adapter's itemClickListener function.
 */
package app.exam.list;

import android.view.View;

import kotlin.Pair;

public final class ExamItemClickListener implements View.OnClickListener {
    public final ExamListAdapter adapter;
    public final Pair<String, Integer> item;

    public ExamItemClickListener(ExamListAdapter adapter, Pair<String, Integer> item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.itemClickListener.invoke(item.getFirst());
    }
}
