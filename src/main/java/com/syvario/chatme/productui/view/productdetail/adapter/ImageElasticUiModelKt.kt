/*
 * Maps image metadata into the list model, copying its source and dimensions and using the
 * caller's index as the id.
 */
@file:JvmName("ImageElasticUiModelKt")

package com.syvario.chatme.productui.view.productdetail.adapter

import com.syvario.chatme.image.model.ImageMetadata
import com.syvario.chatme.product.R

/**
 * Passing null as placeholder gives no placeholder, and ids repeat if the same index is reused.
 */
fun ImageMetadata.toImageElasticUiModel(
    index: Int,
    placeholder: Int? = R.drawable.placeholder
) = ImageElasticUiModel(
    id = index.toString(),
    url = source,
    placeHolder = placeholder,
    imageSize = dimensions
)
