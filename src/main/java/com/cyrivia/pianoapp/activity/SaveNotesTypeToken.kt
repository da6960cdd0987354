/*
 * Captures List<PianoNote> for Gson. Being private, it is visible only within this file.
 */
package com.cyrivia.pianoapp.activity

import com.google.gson.reflect.TypeToken
import com.cyrivia.pianoapp.model.PianoNote

private class SaveNotesTypeToken : TypeToken<List<PianoNote>>()
