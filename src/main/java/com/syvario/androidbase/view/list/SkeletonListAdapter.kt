/*
 * Adapter that shows one list in three phases driven by loadingState: skeleton placeholders while
 * loading, rendered items with a trailing loader while paging, and rendered items alone when done.
 * Each phase resubmits ListItem values through ListAdapter's diffing. getItemViewType maps each
 * item kind to a fixed id, and onCreateViewHolder and onBindViewHolder switch on that id. Skeleton
 * and loader holders are built here, while subclasses supply the holders and binding for render
 * items and may hook recycle, attach and detach events.
 */
package com.syvario.androidbase.view.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import com.syvario.androidbase.databinding.ItemSkeletonLoaderBinding
import com.syvario.androidbase.utils.DiffUtilUIModel

/**
 * skeletonInflater builds the skeleton layout the subclass chooses, and diffUtilComponent supplies
 * the item callback that ListAdapter uses to diff successive submissions.
 */
abstract class SkeletonListAdapter<T : ViewBinding>(
	private val skeletonInflater: (LayoutInflater) -> T,
	diffUtilComponent: DiffUtilUIModel<ListItem>,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(diffUtilComponent.diffModelCallback()) {

	companion object {
		const val DEFAULT_SKELETON_SIZE = 50

		const val LOADER_ID = "loader"
	}

	/**
	 * Holds the binding of the most recently created skeleton holder; reading it before any
	 * skeleton holder exists throws, since it is lateinit.
	 */
	lateinit var skeletonBinding: T

	lateinit var loaderBinding: ItemSkeletonLoaderBinding

	/**
	 * Run on each skeleton bind with that holder's own binding and position; when null, skeleton
	 * rows are left as inflated.
	 */
	open val onBindSkeleton: ((view: T, position: Int) -> Unit)? = null

	open val onBindLoader: ((view: ItemSkeletonLoaderBinding) -> Unit)? = null

	/**
	 * 控制骨架群组的大小
	 * 一般在加载数据的时候会显示一堆骨架视图，这边可以控制骨架视图的数量
	 */
	open var skeletonSize = DEFAULT_SKELETON_SIZE

	/**
	 * 主要用来控制转圈圈的 View
	 */
	var loadingState: LoadState = LoadState.LOADING
		set(value) {
			// Every assignment rebuilds the list, even when the state is unchanged, and field is
			// written only after the submission.
			when (value) {
				LoadState.PAGING -> {
					// Keeping only Render items drops skeletons and any earlier loader, so the
					// list ends with exactly one loader carrying LOADER_ID.
					val newList = currentList.filterIsInstance<ListItem.Render<*>>()
					submitList(
						newList + ListItem.Loader(LOADER_ID)
					)
				}

				// Filtering down to Render items removes the trailing loader and any skeletons.
				LoadState.DONE -> {
					submitList(
						currentList.filterIsInstance<ListItem.Render<*>>()
					)
				}

				LoadState.LOADING -> {
					// The range is inclusive, so the default size of 50 yields 51 placeholders
					// with ids "0" to "50", and they replace the whole current list.
					val list: List<ListItem> = (0..skeletonSize).map {
						ListItem.Skeleton(it.toString())
					}.toList()
					submitList(list)
				}
			}

			field = value
		}

	/**
	 * 设定不同的 RecycleView item view id， 这边可以写上不同的 Item view id
	 * 或是可以利用回传的 position 来动态设置 item view id
	 *
	 * 注意：-1、0、2 已被其他视图类型使用
	 *
	 * @param position view 位置
	 */
	open fun viewRenderType(position: Int): ListViewType.Render {
		return DefaultRender
	}

	/**
	 * Looks up the item at position and unwraps it only if it is a Render whose payload is an R,
	 * then runs block on it; out-of-range positions and mismatched types do nothing.
	 */
	inline fun <reified R> findRenderItem(position: Int, block: (R) -> Unit) {
		((currentList.getOrNull(position) as? ListItem.Render<*>)?.renderItem as? R)?.let {
			block(it)
		}
	}

	enum class LoadState {
		LOADING, PAGING, DONE
	}


	/**
	 * Ids 0 and 2 send a row to the loader or skeleton holder in onCreateViewHolder, so a custom
	 * Render id equal to either would get the wrong holder; DefaultRender uses 1.
	 */
	sealed class ListViewType(open val id: Int) {
		abstract class Render(override val id: Int) : ListViewType(id)
		object Loader : ListViewType(0)
		object Skeleton : ListViewType(2)
		object Unknown : ListViewType(-1)
	}

	// 视图类型是同一份
	private object DefaultRender : ListViewType.Render(1)

	/**
	 * 取得不同类型的视图，提供后续建立不同视图容器 ViewHolder
	 */
	override fun getItemViewType(position: Int): Int {
		/**
		 * Render items take their id from viewRenderType, so layouts can vary by position, while
		 * the other kinds use fixed ids.
		 */
		return when (currentList[position]) {
			is ListItem.Render<*> -> viewRenderType(position)
			is ListItem.Skeleton -> ListViewType.Skeleton
			is ListItem.Loader -> ListViewType.Loader
			else -> ListViewType.Unknown
		}.id
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		// Each new skeleton or loader holder overwrites the shared binding field, so that field
		// points at the last one inflated.
		val viewHolder: RecyclerView.ViewHolder = if (viewType == ListViewType.Skeleton.id) {
			skeletonBinding = skeletonInflater(LayoutInflater.from(parent.context))
			SkeletonViewHolder(skeletonBinding)
		} else if (viewType == ListViewType.Loader.id) {
			loaderBinding = ItemSkeletonLoaderBinding.inflate(LayoutInflater.from(parent.context))
			SkeletonLoaderViewHolder(loaderBinding)
		} else {
			initViewHolder(parent, viewType)
		}
		return viewHolder


	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (val item = currentList[position]) {
			is ListItem.Skeleton -> {
				@Suppress("UNCHECKED_CAST")
				(holder as? SkeletonListAdapter<T>.SkeletonViewHolder)?.let { onBindSkeleton?.invoke(it.binding, position) }
				SkeletonViewHolder(skeletonBinding)
			}

			is ListItem.Render<*> -> {
				bindView(holder, position, item)
			}

			is ListItem.Loader -> {
				// If the view has no layout params yet, no flag is set; GridLayoutManager is
				// covered by the span lookup from onAttachedToRecyclerView.
				holder.itemView.layoutParams?.let {
					if (it is StaggeredGridLayoutManager.LayoutParams) {
						// 瀑布流布局中占满整行
						it.isFullSpan = true
					}
				}

				if (holder is SkeletonListAdapter<*>.SkeletonLoaderViewHolder) {
					onBindLoader?.invoke(holder.binding)
				}
			}
		}
	}

	/**
	 * 利用 ViewHolder 创建出新的 ViewHolder
	 *
	 * 可以创建更专属的 ViewHolder，例如： class ListViewHolder(val binding: ItemRssListBinding) : RecyclerView.ViewHolder(binding.root)
	 *
	 * @param parent RecycleView
	 * @param viewType 视图类型，提供这是创建不同视图
	 */
	abstract fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

	/**
	 * 绑定视图
	 *
	 * 注意：这边要用 bindingAdapterPosition 取得 item
	 *
	 * @param holder 新视图持有者
	 * @param position 位置
	 * @param itemList 明细 model
	 */
	abstract fun bindView(holder: RecyclerView.ViewHolder, position: Int, itemList: ListItem.Render<*>)

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)

		// bindingAdapterPosition can be NO_POSITION (-1) or out of step with currentList, so
		// getOrNull keeps the lookup in range, and only Render items reach viewRecycled.
		val position = holder.bindingAdapterPosition
		currentList.getOrNull(position)?.let {
			when (it) {
				is ListItem.Loader -> {

				}

				is ListItem.Render<*> -> {
					viewRecycled(holder, position, it)
				}

				is ListItem.Skeleton -> {

				}
			}
		}
	}

	/**
	 * 当View 被回收 Call 此 function
	 */
	open fun viewRecycled(holder: RecyclerView.ViewHolder, position: Int, listItem: ListItem.Render<*>) {

	}

	override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
		super.onViewAttachedToWindow(holder)

		val position = holder.bindingAdapterPosition
		// Uses the same guarded lookup as onViewRecycled, and only Render items trigger
		// viewAppear.
		currentList.getOrNull(position)?.let {
			when (it) {
				is ListItem.Loader -> {

				}

				is ListItem.Render<*> -> {
					viewAppear(holder, position, it)
				}

				is ListItem.Skeleton -> {

				}
			}
		}
	}

	/**
	 * 当视图出现会Call此 function
	 */
	open fun viewAppear(holder: RecyclerView.ViewHolder, position: Int, listItem: ListItem.Render<*>) {
	}

	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
		super.onViewDetachedFromWindow(holder)

		val position = holder.bindingAdapterPosition
		// Prevent index out of bound
		currentList.getOrNull(position)?.let {
			// Only Render items reach viewDisappeared; loader and skeleton rows are ignored.
			when (it) {
				is ListItem.Loader -> {

				}

				is ListItem.Render<*> -> {
					viewDisappeared(holder, position, it)
				}

				is ListItem.Skeleton -> {

				}
			}
		}
	}

	/**
	 * 当视图消失时 Call
	 */
	open fun viewDisappeared(holder: RecyclerView.ViewHolder, position: Int, listItem: ListItem.Render<*>) {
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		val layoutManager = recyclerView.layoutManager
		if (layoutManager is GridLayoutManager) {

			// The loader takes every span so it sits alone on its row, and other items take one
			// span. This lookup is set only if a GridLayoutManager is present when the adapter
			// attaches.
			layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					return if (currentList.getOrNull(position) is ListItem.Loader) {
						layoutManager.spanCount
					} else {
						1
					}
				}
			}
		}
		super.onAttachedToRecyclerView(recyclerView)
	}

	/**
	 * Declared inner so its binding keeps the adapter's type T, which is what the cast in
	 * onBindViewHolder relies on.
	 */
	inner class SkeletonViewHolder(val binding: T) : RecyclerView.ViewHolder(binding.root)

	inner class SkeletonLoaderViewHolder(val binding: ItemSkeletonLoaderBinding) : RecyclerView.ViewHolder(binding.root)

}
