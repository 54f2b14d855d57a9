package com.lanvaria.wagandroid554504.ui.editor

import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtara.owner.util.ADDRESS_OPTION_INDEX_MAX
import com.galtara.owner.util.fetchPlaceData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.lanvaria.wagandroid554504.R

/** Listener for the icon on a field's label (set for address fields). */
var labelIconClickListener: ((View) -> Unit)? = null

/**
 * Suggestion slots by index; indexes past these ids are skipped by AddressOptionViewLookup.
 */
private val ADDRESS_OPTION_IDS = intArrayOf(R.id.addressOption1, R.id.addressOption2, R.id.addressOption3, R.id.addressOption4, R.id.addressOption5)

/** The edit button: puts the form into edit mode. */
class PrimaryButtonClickListener(private val host: EditorHost) : View.OnClickListener {
    override fun onClick(v: View?) = host.startEditing()
}

/** The save button: validates and submits the form. */
class SecondaryButtonClickListener(private val host: EditorHost) : View.OnClickListener {
    override fun onClick(v: View?) = host.saveForm(false)
}

/** Keyboard opened on the form: reports the focused input as being edited. */
class KeyboardChangeListener(private val host: EditorHost, private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        // Nothing is reported when no view has focus.
        activity.currentFocus?.let { host.onEditStart(it) }
    }
}

class PlacesApiKeySupplier(private val host: EditorHost) : () -> String {
    /**
     * The key is read from the host each time the supplier runs, not when it is made.
     */
    override fun invoke() = host.placesApiKey()
}

/** Text typed in a field: updates address suggestions and the menu and buttons. */
class FieldTextChangeListener(private val host: EditorHost, private val f: FormFieldValue) : (Editable) -> Unit {
    override fun invoke(editable: Editable) {
        f.view()?.let { host.onFieldTextChanged(f, it, PlacesApiKeySupplier(host), editable) }
        // Runs even when the field has no view.
        host.refreshMenuItems()
    }
}

/** An address suggestion was chosen: puts it in the address field and closes the suggestions. */
class AddressSelectedCallback(private val host: EditorHost) : (String, String) -> Unit {
    override fun invoke(address: String, placeId: String) {
        host.addressOptionsLayout()?.visibility = View.INVISIBLE
        // Only the first address field gets the text; the place id is handled by
        // AddressIdCallback.
        FormEditorState.fields.firstOrNull { it.type() == FormFieldValue.Type.ADDRESS }?.editText()?.setText(address)
        host.addressOptionsLayout()?.visibility = View.GONE
    }
}

/** An address suggestion was chosen: fills in its state and zip code. */
class AddressIdCallback(private val host: EditorHost) : (String) -> Unit {
    override fun invoke(placeId: String) {
        // Nothing is fetched when the host has no places client.
        host.placesClient(PlacesApiKeySupplier(host))?.fetchPlaceData(host.getActivity(), placeId,
                viewState = { abbreviation, full -> host.onStateSelected(abbreviation, full) },
                viewZipCode = { zip -> host.setZipCode(zip) })
    }
}

/** The address label icon: closes the suggestions. */
class AddressIconClickHandler(private val host: EditorHost) : (View) -> Unit {
    override fun invoke(view: View) {
        host.addressOptionsLayout()?.visibility = View.GONE
    }
}

/** Shows suggestion [index] (place id, full text) in the suggestions layout; empty text hides it. */
class AddressOptionViewLookup(private val layout: ConstraintLayout) : (Int, String, String, String) -> Unit {
    override fun invoke(index: Int, placeId: String, fullText: String, primaryText: String) {
        // An index with no id, or a layout without that view, is skipped.
        val option = layout.findViewById<TextView>(ADDRESS_OPTION_IDS.getOrNull(index) ?: return) ?: return
        option.text = fullText
        // The place id travels on the tag for the click set in createAddressOption.
        option.tag = placeId
        option.visibility = if (fullText.isEmpty()) View.GONE else View.VISIBLE
    }
}

/** Puts up to five predictions in the suggestion views and hides the rest. */
class PredictionsCompleteListener(private val viewAddressOptionAt: (Int, String, String, String) -> Unit) :
        OnCompleteListener<FindAutocompletePredictionsResponse> {
    override fun onComplete(task: Task<FindAutocompletePredictionsResponse>) {
        // A failed or empty response leaves the shown suggestions as they were.
        if (!task.isSuccessful) return
        val predictions = task.result?.autocompletePredictions ?: return
        // Inclusive range; slots past the last prediction get empty text and are hidden.
        for (i in 0..ADDRESS_OPTION_INDEX_MAX) {
            val p = predictions.getOrNull(i)
            if (p == null) viewAddressOptionAt(i, "", "", "")
            else viewAddressOptionAt(i, p.placeId, p.getFullText(null).toString(), p.getPrimaryText(null).toString())
        }
    }
}

/** Wires one suggestion view of an address field; a click passes on its text and place id. */
fun createAddressOption(activity: AppCompatActivity, f: FormFieldValue, host: EditorHost, getPlacesApi: () -> String,
                        clickListener: ((String, String) -> Unit)?, itemViewClickListener: ((String) -> Unit)?, viewId: Int): TextView? =
        activity.findViewById<TextView>(viewId)?.apply {
            setOnClickListener { v ->
                val placeId = v.tag as? String ?: ""
                // The text listener runs before the place-id listener.
                clickListener?.invoke(text.toString(), placeId)
                itemViewClickListener?.invoke(placeId)
            }
        }
