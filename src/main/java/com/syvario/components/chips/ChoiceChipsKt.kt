package com.syvario.components.chips

/**
 * Declares an empty class with no members or behaviour.
 */
class ChoiceChipsKt {
}
