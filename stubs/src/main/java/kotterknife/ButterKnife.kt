// Stand-in for kotterknife (not served here): only the members the app calls.
package kotterknife

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
    Lazy { _: Activity, _ -> findViewById<V>(id) }

fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
    Lazy { _: DialogFragment, _ -> dialog?.findViewById<V>(id) ?: view?.findViewById<V>(id) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    Lazy { _: RecyclerView.ViewHolder, _ -> itemView.findViewById<V>(id) }

/** Looks the view up on first read and keeps it; a view that is not there is an error. */
private class Lazy<T, V>(private val finder: (T, KProperty<*>) -> V?) : ReadOnlyProperty<T, V> {
    private var value: V? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V =
        value ?: (finder(thisRef, property)
            ?: throw IllegalStateException("View for '${property.name}' not found.")).also { value = it }
}
