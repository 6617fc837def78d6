package app.examination.types;

import app.examination.model.TheoreticalModel;

import java.util.ArrayList;

// Gson type token for a list of exam questions.
public final class ExamListType extends com.google.gson.reflect.TypeToken<ArrayList<TheoreticalModel>> {
}
