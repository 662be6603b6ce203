package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ListAdapter whose rows are inflated from layouts[viewType(item)]. Callers may mutate an item and
 * submit it again, so the same instance in the old and new list always counts as changed and is
 * bound again.
 */
class BindingAdapter<T : Any>(
    private val layouts: List<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding>,
    areItemsTheSame: (T, T) -> Boolean,
    private val bindHandler: (ViewBinding, T, Int) -> Unit,
    areContentsTheSame: (T, T) -> Boolean,
    private val viewType: (T) -> Int
) : ListAdapter<T, BindingAdapter.Holder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame.invoke(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T) =
        oldItem !== newItem && areContentsTheSame.invoke(oldItem, newItem)
}) {
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = viewType(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(layouts[viewType](LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) =
        bindHandler(holder.binding, getItem(position), position)
}
