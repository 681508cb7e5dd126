/*
 * Holds one image entry for the product-detail list: an id, the source url, an optional
 * placeholder drawable and the image size.
 */
package com.syvario.chatme.productui.view.productdetail.adapter

import com.syvario.androidbase.utils.DiffUtilUIModel
import com.syvario.androidbase.utils.list.ListItemDiffUtil
import com.syvario.androidbase.utils.list.UniqueItem
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.image.model.Dimensions

data class ImageElasticUiModel(
    override var id: String,
    val url: String,
    val placeHolder: Int? = null,
    val imageSize: Dimensions
) : UniqueItem {
    /**
     * The companion supplies the list diff callbacks by delegating to a ListItemDiffUtil instance.
     */
    companion object : DiffUtilUIModel<ListItem> by ListItemDiffUtil()
}
