package com.zenvalor.reaction.repository.prefs;

import com.google.gson.reflect.TypeToken;
import com.zenvalor.reaction.models.TestType;

import java.util.ArrayList;

/** The Gson type of the stored favourites list (ArrayList of TestType). */
public final class PreferencesModel$getFavorites$1 extends TypeToken<ArrayList<TestType>> {
}
