/*
 * Turns a product category into the label shown to users. It compares the category's key value
 * with each known Category.Key value and reads the matching string resource. A value that matches
 * no key is returned as it is, without translation.
 */
package com.syvario.chatme.productui.view

import android.content.res.Resources
import com.syvario.chatme.product.model.Category
import com.syvario.chatme.productui.R

/**
 * This is an extension on Resources, so any code with a Context can get a label. getString uses
 * the current configuration, so the text follows the device locale at the time of the call.
 */
fun Resources.getCategoryName(category: Category): String {
    // The match is on the underlying string values. For example, a nameKey whose value equals
    // Category.Key.PETS.value gets the pets string.
    return when (category.nameKey.value) {
        Category.Key.FOOD_DRUGSTORE.value -> getString(R.string.categories_food_and_drugstore)
        Category.Key.RESTAURANTS.value -> getString(R.string.categories_restaurants_cafes_and_bars)
        Category.Key.FASHION.value -> getString(R.string.categories_fashion_and_accessories)
        Category.Key.BEAUTY_WELLNESS.value -> getString(R.string.categories_beauty_esthetic_and_wellness)
        Category.Key.ACADEMY.value -> getString(R.string.categories_academy_and_private_lessons)
        Category.Key.MOBILE_TELEPHONY.value -> getString(R.string.categories_mobile_and_telephony)
        Category.Key.MOTOR.value -> getString(R.string.categories_motor)
        Category.Key.SPORT.value -> getString(R.string.categories_sport)
        Category.Key.LEISURE.value -> getString(R.string.categories_leisure_and_free_time)
        Category.Key.PROXIMITY_STORES.value -> getString(R.string.categories_proximity_stores)
        Category.Key.COMPUTER_ELECTRONICS.value -> getString(R.string.categories_computer_and_electronics)
        Category.Key.TV_AUDIO_PHOTO.value -> getString(R.string.categories_tv_audio_and_photo)
        Category.Key.PETS.value -> getString(R.string.categories_pets)
        Category.Key.CHILDREN.value -> getString(R.string.categories_children_and_babies)
        Category.Key.PROFESSIONAL_SERVICES.value -> getString(R.string.categories_professional_services)
        Category.Key.ERRANDS.value -> getString(R.string.categories_errands)
        Category.Key.VIDEOGAMES.value -> getString(R.string.categories_consoles_and_videogames)
        Category.Key.HOTELS_TRAVEL.value -> getString(R.string.categories_hotels_and_travel)
        Category.Key.HEALTH.value -> getString(R.string.categories_health)
        Category.Key.HOME.value -> getString(R.string.categories_home)
        Category.Key.PIZZERIA.value -> getString(R.string.categories_pizza_restaurant)
        Category.Key.MALL.value -> getString(R.string.categories_mall)
        // OTHERS has its own translated label. Only values outside every listed key reach the
        // raw-value fallback.
        Category.Key.OTHERS.value -> getString(R.string.categories_others)
        else -> category.nameKey.value
    }
}
