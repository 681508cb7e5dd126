/*
 * Sealed set of product detail screen states: payload-free objects for loading, connectivity and
 * failure phases, and data classes carrying the product model, the image list or an error text.
 */
package com.syvario.chatme.productui.view.productdetail

import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.productui.view.productdetail.adapter.ImageElasticUiModel

sealed class ProductDetailViewState {
    object Idle : ProductDetailViewState()
    object Loading : ProductDetailViewState()
    object Starting : ProductDetailViewState()
    data class WithData(val product: ProductDetailUiModel) : ProductDetailViewState()
    /**
     * Items are typed to ImageElasticUiModel, the model ImageElasticAdapter binds, so this list
     * can be handed straight to that adapter.
     */
    data class WithImages(val imageList: List<ListItem.Render<ImageElasticUiModel>>) : ProductDetailViewState()
    object NoInternet : ProductDetailViewState()
    object ConnectionRestored : ProductDetailViewState()
    object ProductNotFound : ProductDetailViewState()
    object Timeout : ProductDetailViewState()
    data class Error(val errorMsg: TextWrapper) : ProductDetailViewState()
}
