package com.syvario.utils

import java.text.Normalizer

private val COMBINING_MARKS = "\\p{Mn}+".toRegex()

/**
 * The text without its accents ("Électronique" gives "Electronique"): letters are decomposed and
 * their combining marks dropped.
 */
fun String.removeAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(COMBINING_MARKS, "")
