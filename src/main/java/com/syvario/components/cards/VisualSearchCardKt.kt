/*
 * Declares an empty class in the cards package.
 */
package com.syvario.components.cards

class VisualSearchCardKt {

}
