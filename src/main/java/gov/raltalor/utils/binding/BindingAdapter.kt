/*
 * Data-binding adapters that let layout XML load a URL with Glide, forward bottom-navigation item
 * ids to a listener, and pick an edit text's background from a Resource status.
 */
package gov.raltalor.utils.binding

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import gov.raltalor.R
import gov.raltalor.interfaces.socialmedia.BottomMenuNavigationListener
import gov.raltalor.utils.common.Resource

@BindingAdapter("app:loadImage")
fun ImageView.loadImage(url: String?) {
    // A null URL skips loading and leaves whatever the view already shows.
    url?.let {
        Glide.with(context)
            .load(url)
            .into(this)
    }
}

@BindingAdapter("app:onNavigationItemSelected")
fun BottomNavigationView.onNavigationItemSelected(listener: BottomMenuNavigationListener) {
    setOnNavigationItemSelectedListener {
        listener.onMenuSelected(it.itemId)
    }
}

@BindingAdapter("app:textInputLayoutValidation")
fun AppCompatEditText.textInputLayoutValidation(resourceLiveData: LiveData<Resource<Int>>) {
    // Reads the LiveData's current value once, at bind time. A null value leaves the background
    // unchanged, and every non-ERROR status, including LOADING and UNKNOWN, sets edittext_bg.
    resourceLiveData.value?.let { resource ->
        when(resource.status) {
            Resource.Status.ERROR -> background = context.getDrawable(R.drawable.aad0005)
            else -> background = context.getDrawable(R.drawable.edittext_bg)
        }
    }
}
