/*
 * Saves the search text into the product filter, then posts one effect, chosen by the current
 * chip, to the local effects.
 */
package com.syvario.chatme.searchui.view

import com.syvario.chatme.searchui.models.Chip
import com.syvario.core.functional.Either

internal suspend fun TextSearchViewModel.searchAndNavigate(text: String) {
    // Store the search text in the product filter; a failed lookup is ignored
    when (val result = this.getProductFilter(Unit)) {
        is Either.Right -> saveProductFilter(result.b.copy(text))
        is Either.Left -> Unit
    }

    // Product and Inspiration navigate away carrying the text and page name, while Influencers
    // only hides the keyboard.
    val effect = when (currentChip) {
        is Chip.Product -> TextSearchViewEffect.NavigationEffect.NavigateToProduct(text, pageName)
        is Chip.Inspiration -> TextSearchViewEffect.NavigationEffect.NavigateToDiscovery(
            text,
            pageName
        )
        is Chip.Influencers -> TextSearchViewEffect.RenderEffect.HideKeyboard
    }

    postOn(effect, localEffects)
}
