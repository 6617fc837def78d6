/*
 * Holds the parsed exam questions and additional entries, and answers two queries on the exam
 * list: how many questions fall under each topic, and which questions belong to one topic. Both
 * lists are kept as passed in, not copied, so later changes to them show in later calls.
 */
package app.examination.model;

import belmeria.exam.core.examinationdata.AdditionalParsed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.Pair;

public final class ExamData {
    public final ArrayList<TheoreticalModel> examList;
    public final ArrayList<AdditionalParsed> additionalList;

    public ExamData(ArrayList<TheoreticalModel> examList,
            ArrayList<AdditionalParsed> additionalList) {
        Intrinsics.checkNotNullParameter(examList, "examlist");
        Intrinsics.checkNotNullParameter(additionalList, "additionalList");
        this.examList = examList;
        this.additionalList = additionalList;
    }

    // Number of questions per topic, topics in order of first appearance.
    public final ArrayList<Pair<String, Integer>> countByTopic() {
        // First pass collects each distinct topic once, in order of first appearance, using a
        // linear contains check.
        ArrayList topics = new ArrayList();
        ArrayList counts = new ArrayList();
        Iterator iterator = this.examList.iterator();
        while (iterator.hasNext()) {
            TheoreticalModel model = (TheoreticalModel) iterator.next();
            if (!topics.contains(model.topic)) {
                topics.add(model.topic);
            }
        }
        Iterator topicIterator = topics.iterator();
        // Second pass counts, per topic, the questions whose topic equals it; topics A, B, A give
        // [(A, 2), (B, 1)], and an empty exam list gives an empty result.
        while (topicIterator.hasNext()) {
            String topic = (String) topicIterator.next();
            ArrayList matches = new ArrayList();
            for (Object item : this.examList) {
                if (Intrinsics.areEqual(((TheoreticalModel) item).topic, topic)) {
                    matches.add(item);
                }
            }
            counts.add(new Pair(topic, Integer.valueOf(matches.size())));
        }
        return counts;
    }

    /**
     * Returns a new list of the questions of the given topic; a topic with no questions
     * gives an empty list.
     */
    public final ArrayList<TheoreticalModel> getExamsByTopic(String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        ArrayList matches = new ArrayList();
        Iterator iterator = this.examList.iterator();
        while (iterator.hasNext()) {
            TheoreticalModel model = (TheoreticalModel) iterator.next();
            if (Intrinsics.areEqual(model.topic, topic)) {
                matches.add(model);
            }
        }
        // The matches are shuffled with the default random source, so repeated calls return them
        // in differing order; examList itself keeps its order.
        Collections.shuffle(matches);
        return matches;
    }
}
