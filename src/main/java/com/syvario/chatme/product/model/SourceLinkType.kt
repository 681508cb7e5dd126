/*
 * Two kinds of source link: a search or a category.
 */
package com.syvario.chatme.product.model

enum class SourceLinkType {
    SEARCH,
    CATEGORY
}
