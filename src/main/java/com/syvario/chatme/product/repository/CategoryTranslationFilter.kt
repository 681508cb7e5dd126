/*
 * Keeps the categories whose localized name contains the input, ignoring case, after removeAccents
 * is applied to both sides; the Context resolves the names' string resources.
 */
package com.syvario.chatme.product.repository

import android.content.Context
import com.syvario.chatme.product.model.Category
import com.syvario.utils.removeAccents

class CategoryTranslationFilter(private val context: Context): CategoryFilter {

    override fun List<Category>.filterBy(input: String): List<Category> {
        return filter {
            it.translatedName().getText(context)
                .removeAccents().contains(input.removeAccents(), ignoreCase = true)
        }
    }
}
