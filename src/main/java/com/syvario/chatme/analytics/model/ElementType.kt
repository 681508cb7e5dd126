/*
 * Closed set of two element kinds, each a singleton holding its lowercase name.
 */
package com.syvario.chatme.analytics.model

sealed class ElementType(val name: String) {
    object Product : ElementType("product")
    object CMSComponent : ElementType("cms_component")
}
