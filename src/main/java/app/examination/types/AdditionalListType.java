package app.examination.types;

import belmeria.exam.core.examinationdata.AdditionalParsed;

import java.util.ArrayList;

// Gson type token for a list of additional entries.
public final class AdditionalListType extends com.google.gson.reflect.TypeToken<ArrayList<AdditionalParsed>> {
}
