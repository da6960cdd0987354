/*
 * Holds fixed arrays of Android resource IDs in one process-wide object: raw audio clips in the
 * guitar arrays, drawable frames for drum parts, background images, and piano key sounds with
 * matching reverb lists. Each array is a boxed Array<Int> built once, when ArrayAll is first
 * accessed. An entry is reached by its index, so the length and order of each array define what
 * every index yields. The white and black key arrays each have a reverb twin in the same order.
 */
package com.cyrivia.pianoapp.other

import com.cyrivia.pianoapp.R

/**
 * Array elements stay writable even though the properties are val, so a write to any element is
 * seen by every user of this shared object.
 */
object ArrayAll {
    /**
     * Six entries, valid indices 0 to 5, where index i holds f_(i+1).
     */
    val soundFguitar = arrayOf(
        R.raw.f_1,
        R.raw.f_2,
        R.raw.f_3,
        R.raw.f_4,
        R.raw.f_5,
        R.raw.f_6
    )
    /**
     * Only four entries, so valid indices are 0 to 3; index i holds dm_(i+3), e.g. index 0 gives
     * dm_3.
     */
    val soundDmguitar = arrayOf(
        R.raw.dm_3,
        R.raw.dm_4,
        R.raw.dm_5,
        R.raw.dm_6
    )
    /**
     * Five entries; index i holds bm_(i+2), so index 4 gives bm_6 and index 5 is out of bounds.
     */
    val soundBmguitar = arrayOf(
        R.raw.bm_2,
        R.raw.bm_3,
        R.raw.bm_4,
        R.raw.bm_5,
        R.raw.bm_6
    )
    /**
     * Five entries whose indices 0 and 1 both yield am1_2, so those two positions play the same
     * clip.
     */
    val soundAmguitar = arrayOf(
        R.raw.am1_2,
        R.raw.am1_2,
        R.raw.am_3,
        R.raw.am_4,
        R.raw.am_5
    )
    /**
     * Six entries; indices 4 and 5 both yield e5_6.
     */
    val soundEguitar = arrayOf(
        R.raw.e1,
        R.raw.e_2,
        R.raw.e_3,
        R.raw.e_4,
        R.raw.e5_6,
        R.raw.e5_6
    )
    /**
     * Six entries in repeated pairs: indices 0-1 give c_2, 2-3 give c_3 and 4-5 give c_5.
     */
    val soundCguitar = arrayOf(
        R.raw.c_2,
        R.raw.c_2,
        R.raw.c_3,
        R.raw.c_3,
        R.raw.c_5,
        R.raw.c_5
    )
    /**
     * Six entries; indices 2-3 share g3_4 and indices 4-5 share g_6.
     */
    val soundGguitar = arrayOf(
        R.raw.g_1,
        R.raw.g_2,
        R.raw.g3_4,
        R.raw.g3_4,
        R.raw.g_6,
        R.raw.g_6
    )
    /**
     * Six entries drawn from two clips: indices 0-1 give em_2 and 2-5 give em_3; Kotlin accepts
     * the trailing comma.
     */
    val soundEmguitar = arrayOf(
        R.raw.em_2,
        R.raw.em_2,
        R.raw.em_3,
        R.raw.em_3,
        R.raw.em_3,
        R.raw.em_3,
    )

    /**
     * Five background drawables, valid indices 0 to 4.
     */
    val backgroundImg = arrayOf(
        R.drawable.bg_guitar,
        R.drawable.bg_guitar_2,
        R.drawable.bg_guitar_3,
        R.drawable.bg_guitar_4,
        R.drawable.bg_guitar_5
    )


    /**
     * Each drum frame array from here to drumCrash holds five drawables, so valid indices are 0 to
     * 4.
     */
    val drumbassLeft = arrayOf(
        R.drawable.drum_bass_left_1,
        R.drawable.drum_bass_left_2,
        R.drawable.drum_bass_left_3,
        R.drawable.drum_bass_left_4,
        R.drawable.drum_bass_left_5
    )
    val drumbassRight = arrayOf(
        R.drawable.drum_bass_left_1,
        R.drawable.drum_bass_left_2,
        R.drawable.drum_bass_left_3,
        R.drawable.drum_bass_right_4,
        R.drawable.drum_bass_right_5
    )
    val drumTomcenter = arrayOf(
        R.drawable.drum_tom_center_1,
        R.drawable.drum_tom_center_2,
        R.drawable.drum_tom_center_3,
        R.drawable.drum_tom_center_4,
        R.drawable.drum_tom_center_5
    )
    val drumTom = arrayOf(
        R.drawable.drum_tom_left_1,
        R.drawable.drum_tom_left_2,
        R.drawable.drum_tom_left_3,
        R.drawable.drum_tom_left_4,
        R.drawable.drum_tom_left_5
    )

    val drumCrash = arrayOf(
        R.drawable.drum_crash_1,
        R.drawable.drum_crash_2,
        R.drawable.drum_crash_3,
        R.drawable.drum_crash_4,
        R.drawable.drum_crash_5
    )

    /**
     * Five drum backgrounds, the same length as backgroundImg.
     */
    val backgroundDrum = arrayOf(
        R.drawable.bg_drum_1,
        R.drawable.bg_drum_2,
        R.drawable.bg_drum_3,
        R.drawable.bg_drum_4,
        R.drawable.bg_drum_5
    )


    /**
     * 51 entries: w00 and w01, then seven runs of seven (w10-w16 through w70-w76), so valid
     * indices are 0 to 50 and index 2 yields w10.
     */
    val whiteKeySounds = arrayOf(
        R.raw.w00,
        R.raw.w01,
        R.raw.w10,
        R.raw.w11,
        R.raw.w12,
        R.raw.w13,
        R.raw.w14,
        R.raw.w15,
        R.raw.w16,
        R.raw.w20,
        R.raw.w21,
        R.raw.w22,
        R.raw.w23,
        R.raw.w24,
        R.raw.w25,
        R.raw.w26,
        R.raw.w30,
        R.raw.w31,
        R.raw.w32,
        R.raw.w33,
        R.raw.w34,
        R.raw.w35,
        R.raw.w36,
        R.raw.w40,
        R.raw.w41,
        R.raw.w42,
        R.raw.w43,
        R.raw.w44,
        R.raw.w45,
        R.raw.w46,
        R.raw.w50,
        R.raw.w51,
        R.raw.w52,
        R.raw.w53,
        R.raw.w54,
        R.raw.w55,
        R.raw.w56,
        R.raw.w60,
        R.raw.w61,
        R.raw.w62,
        R.raw.w63,
        R.raw.w64,
        R.raw.w65,
        R.raw.w66,
        R.raw.w70,
        R.raw.w71,
        R.raw.w72,
        R.raw.w73,
        R.raw.w74,
        R.raw.w75,
        R.raw.w76
    )

    /**
     * Same 51-entry order as whiteKeySounds with the re suffix, so one index selects the same key
     * in either array; adding or removing an entry in only one array shifts every later key.
     */
    val whiteKeySoundsReverb = arrayOf(
        R.raw.w00re,
        R.raw.w01re,
        R.raw.w10re,
        R.raw.w11re,
        R.raw.w12re,
        R.raw.w13re,
        R.raw.w14re,
        R.raw.w15re,
        R.raw.w16re,
        R.raw.w20re,
        R.raw.w21re,
        R.raw.w22re,
        R.raw.w23re,
        R.raw.w24re,
        R.raw.w25re,
        R.raw.w26re,
        R.raw.w30re,
        R.raw.w31re,
        R.raw.w32re,
        R.raw.w33re,
        R.raw.w34re,
        R.raw.w35re,
        R.raw.w36re,
        R.raw.w40re,
        R.raw.w41re,
        R.raw.w42re,
        R.raw.w43re,
        R.raw.w44re,
        R.raw.w45re,
        R.raw.w46re,
        R.raw.w50re,
        R.raw.w51re,
        R.raw.w52re,
        R.raw.w53re,
        R.raw.w54re,
        R.raw.w55re,
        R.raw.w56re,
        R.raw.w60re,
        R.raw.w61re,
        R.raw.w62re,
        R.raw.w63re,
        R.raw.w64re,
        R.raw.w65re,
        R.raw.w66re,
        R.raw.w70re,
        R.raw.w71re,
        R.raw.w72re,
        R.raw.w73re,
        R.raw.w74re,
        R.raw.w75re,
        R.raw.w76re
    )

    /**
     * 36 entries: b00, then seven runs of five (b10-b14 through b70-b74), so valid indices are 0
     * to 35 and index 1 yields b10.
     */
    val blackKeySounds = arrayOf(
        R.raw.b00,
        R.raw.b10,
        R.raw.b11,
        R.raw.b12,
        R.raw.b13,
        R.raw.b14,
        R.raw.b20,
        R.raw.b21,
        R.raw.b22,
        R.raw.b23,
        R.raw.b24,
        R.raw.b30,
        R.raw.b31,
        R.raw.b32,
        R.raw.b33,
        R.raw.b34,
        R.raw.b40,
        R.raw.b41,
        R.raw.b42,
        R.raw.b43,
        R.raw.b44,
        R.raw.b50,
        R.raw.b51,
        R.raw.b52,
        R.raw.b53,
        R.raw.b54,
        R.raw.b60,
        R.raw.b61,
        R.raw.b62,
        R.raw.b63,
        R.raw.b64,
        R.raw.b70,
        R.raw.b71,
        R.raw.b72,
        R.raw.b73,
        R.raw.b74
    )

    /**
     * Keep entry for entry aligned with blackKeySounds, so indices stay in step.
     */
    val blackKeySoundsReverb = arrayOf(
        R.raw.b00re,
        R.raw.b10re,
        R.raw.b11re,
        R.raw.b12re,
        R.raw.b13re,
        R.raw.b14re,
        R.raw.b20re,
        R.raw.b21re,
        R.raw.b22re,
        R.raw.b23re,
        R.raw.b24re,
        R.raw.b30re,
        R.raw.b31re,
        R.raw.b32re,
        R.raw.b33re,
        R.raw.b34re,
        R.raw.b40re,
        R.raw.b41re,
        R.raw.b42re,
        R.raw.b43re,
        R.raw.b44re,
        R.raw.b50re,
        R.raw.b51re,
        R.raw.b52re,
        R.raw.b53re,
        R.raw.b54re,
        R.raw.b60re,
        R.raw.b61re,
        R.raw.b62re,
        R.raw.b63re,
        R.raw.b64re,
        R.raw.b70re,
        R.raw.b71re,
        R.raw.b72re,
        R.raw.b73re,
        R.raw.b74re
    )
}
