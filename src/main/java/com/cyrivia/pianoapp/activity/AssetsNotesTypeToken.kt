/*
 * Captures the generic type List<PianoNote?>? so Gson can deserialize note lists.
 */
package com.cyrivia.pianoapp.activity

import com.google.gson.reflect.TypeToken
import com.cyrivia.pianoapp.model.PianoNote

internal class AssetsNotesTypeToken : TypeToken<List<PianoNote?>?>()
