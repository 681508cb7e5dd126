/*
 * Maps a category's nameKey to a localized string resource wrapped in TextWrapper, which
 * CategoryTranslationFilter matches search input against. JvmName fixes the JVM class name that
 * Java callers use to reach this top-level function.
 */
@file:JvmName("CategoryTranslationFilterKt")

package com.syvario.chatme.product.repository

import com.syvario.androidbase.utils.TextWrapper
import com.syvario.chatme.product.R
import com.syvario.chatme.product.model.Category

/**
 * Compares the raw nameKey.value against each Category.Key constant's value rather than the Key
 * itself. A value matching none of them falls to the else branch and is shown as its own text, so
 * an unrecognised key displays untranslated instead of failing.
 */
fun Category.translatedName(): TextWrapper =
    when (nameKey.value) {
        Category.Key.FOOD_DRUGSTORE.value ->
            TextWrapper(R.string.categories_food_and_drugstore)
        Category.Key.RESTAURANTS.value ->
            TextWrapper(R.string.categories_restaurants_cafes_and_bars)
        Category.Key.FASHION.value ->
            TextWrapper(R.string.categories_fashion_and_accessories)
        Category.Key.BEAUTY_WELLNESS.value ->
            TextWrapper(R.string.categories_beauty_esthetic_and_wellness)
        Category.Key.ACADEMY.value ->
            TextWrapper(R.string.categories_academy_and_private_lessons)
        Category.Key.MOBILE_TELEPHONY.value ->
            TextWrapper(R.string.categories_mobile_and_telephony)
        Category.Key.MOTOR.value ->
            TextWrapper(R.string.categories_motor)
        Category.Key.SPORT.value ->
            TextWrapper(R.string.categories_sport)
        Category.Key.LEISURE.value ->
            TextWrapper(R.string.categories_leisure_and_free_time)
        Category.Key.PROXIMITY_STORES.value ->
            TextWrapper(R.string.categories_proximity_stores)
        Category.Key.COMPUTER_ELECTRONICS.value ->
            TextWrapper(R.string.categories_computer_and_electronics)
        Category.Key.TV_AUDIO_PHOTO.value ->
            TextWrapper(R.string.categories_tv_audio_and_photo)
        Category.Key.PETS.value ->
            TextWrapper(R.string.categories_pets)
        Category.Key.CHILDREN.value ->
            TextWrapper(R.string.categories_children_and_babies)
        Category.Key.PROFESSIONAL_SERVICES.value ->
            TextWrapper(R.string.categories_professional_services)
        Category.Key.ERRANDS.value ->
            TextWrapper(R.string.categories_errands)
        Category.Key.VIDEOGAMES.value ->
            TextWrapper(R.string.categories_consoles_and_videogames)
        Category.Key.HOTELS_TRAVEL.value ->
            TextWrapper(R.string.categories_hotels_and_travel)
        Category.Key.HEALTH.value ->
            TextWrapper(R.string.categories_health)
        Category.Key.HOME.value ->
            TextWrapper(R.string.categories_home)
        Category.Key.OTHERS.value ->
            TextWrapper(R.string.categories_others)

        // when takes the first matching branch, so if two Key constants ever shared a value, the
        // earlier resource would be used.
        Category.Key.PIZZERIA.value ->
            TextWrapper(R.string.categories_pizza_restaurant)
        Category.Key.MALL.value ->
            TextWrapper(R.string.categories_mall)

        else ->
            TextWrapper(text = nameKey.value)
    }
