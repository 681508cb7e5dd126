package com.syvario.androidbase.models

/** Languages the app's web links are localised to; [value] is the code in the link path ("/es/"). */
enum class Language(val value: String) {
    EN("en"),
    ES("es")
}
