/*
 * Builds a settings-style row: a title, a value, an optional icon, a divider and either a "next"
 * arrow or a switch, all configured from styled XML attributes when the view is created.
 * Construction inflates the binding, then reads the attributes once, which also sets viewType.
 * Later calls update text, switch state and divider, or toggle loading and enabled state.
 * setLoading depends on viewType to decide which control to hide, and it calls setViewEnable,
 * which dims every child.
 */
package com.elrero.core.presentation.base.view.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.android.util.setMargins
import core.R
import databinding.OneUiRowBinding

class OneUIRow @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs) {

    /**
     * The binding must be initialized before the init block runs, so this property has to stay
     * above init.
     */
    private val binding = OneUiRowBinding.inflate(LayoutInflater.from(context), this, true)

    var viewType: Int = TYPE_VALUE

    /**
     * loading and viewEnabled let setLoading and setViewEnable skip calls that don't change state;
     * viewEnabled starts true to match a newly created view.
     */
    private var loading: Boolean = false
    private var viewEnabled: Boolean = true

    init {
        applyAttributes()
    }

    companion object {
        private const val TYPE_VALUE = 0
    }

    private fun applyAttributes() {
        // When the row is built in code with no attrs, nothing here runs and the layout's own
        // defaults stay.
        attrs?.let { safeAttrs ->
            val typedArray = context.obtainStyledAttributes(safeAttrs, R.styleable.OneUIRow, 0, 0)

            binding.oneUiRowTitle.text = typedArray.getString(R.styleable.OneUIRow_title)
            binding.oneUiRowValue.text = typedArray.getString(R.styleable.OneUIRow_value)

            binding.oneUiRowDivider.visibility =
                if (typedArray.getBoolean(R.styleable.OneUIRow_dividerVisible, false)) View.VISIBLE else View.GONE

            val iconRes = typedArray.getResourceId(R.styleable.OneUIRow_icon, 0)
            // getResourceId returns 0 when no icon is set. With an icon, the title's start padding
            // is removed and the divider starts at the icon margin. Without one, both the title
            // and the divider are indented by the text margin, so they line up.
            if (iconRes > 0) {
                binding.oneUiRowIcon.visibility = View.VISIBLE
                binding.oneUiRowIcon.setImageResource(iconRes)
                binding.oneUiRowTitle.setPadding(
                    0,
                    binding.oneUiRowTitle.paddingTop,
                    binding.oneUiRowTitle.paddingRight,
                    binding.oneUiRowTitle.paddingBottom
                )

                binding.oneUiRowDivider.setMargins(
                    resources.getDimensionPixelSize(R.dimen.one_ui_row_icon_margin),
                    0,
                    resources.getDimensionPixelSize(R.dimen.one_ui_row_end_margin),
                    0
                )
            } else {
                binding.oneUiRowDivider.setMargins(
                    resources.getDimensionPixelSize(R.dimen.one_ui_row_text_margin),
                    0,
                    resources.getDimensionPixelSize(R.dimen.one_ui_row_end_margin),
                    0
                )
                binding.oneUiRowIcon.visibility = View.GONE
                binding.oneUiRowTitle.setPadding(
                    resources.getDimensionPixelSize(R.dimen.one_ui_row_text_margin),
                    binding.oneUiRowTitle.paddingTop,
                    binding.oneUiRowTitle.paddingRight,
                    binding.oneUiRowTitle.paddingBottom
                )
            }

            // A missing type reads as TYPE_VALUE, which shows the "next" arrow.
            val type = typedArray.getInt(R.styleable.OneUIRow_type, TYPE_VALUE)
            // This stores the type for setLoading.
            viewType = type

            // Any non-value type shows the switch instead of the "next" arrow
            binding.oneUiRowSwitch.visibility = if (type != TYPE_VALUE) View.VISIBLE else View.GONE

            binding.oneUiRowNext.visibility = if (type == TYPE_VALUE) View.VISIBLE else View.GONE

            // The typed array is recycled only after every attribute read above.
            typedArray.recycle()
        }
    }

    fun getOneUiRow(): ConstraintLayout {
        return binding.oneUiRow
    }

    fun setDividerVisible(visible: Boolean) {
        binding.oneUiRowDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLoading(isLoading: Boolean) {
        // A repeated call with the same value does nothing, so views are not toggled twice.
        if(loading != isLoading) {
            loading = isLoading

            // This reads viewType, which the styled type attribute sets and callers may change.
            if (viewType == TYPE_VALUE) {
                // Loading hides whichever control the type shows and shows the progress view;
                // setLoading(false) restores both.
                binding.oneUiRowNext.visibility = if(isLoading) View.GONE else View.VISIBLE
            } else {
                binding.oneUiRowSwitch.visibility = if(isLoading) View.GONE else View.VISIBLE
            }
            binding.oneUiRowLoading.visibility = if(isLoading) View.VISIBLE else View.GONE
            // Disabled while loading and enabled again afterwards.
            setViewEnable(isLoading.not())
        }
    }

    fun setOneUIRowTitle(value: String) {
        binding.oneUiRowTitle.text = value
    }

    fun setOneUIRowValue(value: String) {
        binding.oneUiRowValue.text = value
    }

    fun setOneUIRowSwitch(value: Boolean) {
        binding.oneUiRowSwitch.isChecked = value
    }

    fun setViewEnable(enabled: Boolean) {
        if(viewEnabled != enabled) {
            viewEnabled = enabled
            this.isEnabled = enabled

            // For example, setViewEnable(false) sets alpha to 0.5 on each direct child of the
            // root, and setViewEnable(true) sets it back to 1.
            val alpha = if (enabled) 1f else 0.5f
            binding.root.children.forEach { view ->
                view.alpha = alpha
            }
        }
    }
}
