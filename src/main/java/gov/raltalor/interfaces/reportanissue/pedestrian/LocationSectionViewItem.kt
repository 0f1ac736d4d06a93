/*
 * A location entry row with a county spinner, a "my location" button and an autocomplete place
 * field. The spinner listener is attached once per view holder in createViewHolder. A full bind
 * sets the error display and the button and autocomplete listeners. The owner sets showError or
 * location, then notifies the item with the ERROR or LOCATION payload, and the three-argument bind
 * updates only that part. A chosen place's full text, or "" when the field is cleared, goes to
 * onTextChangedListener with an empty id.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.view.View
import android.widget.AdapterView

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.jesualex.autocompletelocation.AutocompleteLocationListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

import gov.raltalor.R
import gov.raltalor.databinding.RaiPedLocationSectionViewsBinding

class LocationSectionViewItem(
    private val spinnerListener: SpinnerListener,
    private val onTextChangedListener: (String, LocationSectionViewItem, String) -> Unit,
) : BindableItem<RaiPedLocationSectionViewsBinding>() {

    /**
     * Read on each full bind and on an ERROR payload; when true the field shows LOCATION_REQUIRED.
     */
    var showError = false
    /**
     * Applied to the field only through a LOCATION payload; a full bind does not write it.
     */
    var location: String? = null

    override fun unbind(viewHolder: GroupieViewHolder<RaiPedLocationSectionViewsBinding>) {
        super.unbind(viewHolder)
        // Clears the error so the next item bound to this view does not inherit it.
        viewHolder.binding.editText.error = null
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<RaiPedLocationSectionViewsBinding> {
        val viewHolder = super.createViewHolder(itemView)

        viewHolder.binding.raiPedSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                // A null adapterView makes the safe call yield null, and toString() then sends the
                // text "null".
                spinnerListener.sendCounty(adapterView?.getItemAtPosition(position).toString())
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                return
            }
        }

        return viewHolder
    }

    override fun bind(viewBinding: RaiPedLocationSectionViewsBinding, position: Int, payloads: List<Any>) {
        // ERROR is checked first, so if both payloads arrive together only the error state is
        // updated.
        if (payloads.contains(ERROR)) {
            if (showError) {
                viewBinding.editText.error = LOCATION_REQUIRED
            } else {
                viewBinding.editText.error = null
            }
        } else if (payloads.contains(LOCATION)) {
            location?.let {
                // A null or blank location leaves the field's current text untouched.
                if (it.isNotBlank()){
                    val editable = viewBinding.editText.text
                    editable.clear()
                    editable.append(it)
                }
            }
        } else {
            // An empty payload list, or one without either key, falls back to a full bind.
            bind(viewBinding, position)
        }
    }

    override fun bind(viewBinding: RaiPedLocationSectionViewsBinding, position: Int) {

        if (showError) {
            viewBinding.editText.error = LOCATION_REQUIRED
        } else {
            viewBinding.editText.error = null
        }

        viewBinding.raiPedMyLocation.setOnClickListener {
            spinnerListener.sendLocationEvent(this)
        }

        viewBinding.editText.setAutoCompleteTextListener(object : AutocompleteLocationListener {
            override fun onItemSelected(selectedPlace: AutocompletePrediction?) {
                if (selectedPlace != null) {
                    // Passing null asks for the prediction's full text without style spans.
                    val text = selectedPlace.getFullText(null).toString()
                    onTextChangedListener.invoke(text, this@LocationSectionViewItem, "")
                    // Runs only after a place is picked, so focus leaves the field after a
                    // selection.
                    viewBinding.editText.clearFocus()
                }
            }

            override fun onTextClear() {
                onTextChangedListener.invoke("", this@LocationSectionViewItem, "")
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.rai_ped_location_section_views
    }

    override fun initializeViewBinding(view: View): RaiPedLocationSectionViewsBinding {
        return RaiPedLocationSectionViewsBinding.bind(view)
    }

    /**
     * The owner must pass these same payload keys when notifying the item, or the partial updates
     * above are skipped.
     */
    companion object {
        private const val LOCATION_REQUIRED = "Location is required"
        private const val ERROR = "ERROR"
        private const val LOCATION = "LOCATION"
    }
}
