/*
 * Fills a country picker list with two kinds of row: a null item becomes a divider row, and any
 * other item becomes a row with a symbol pair, the country name and its dial code. The row colours
 * come from the given style.
 */
package co.lorbemex.android

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

@Suppress("DEPRECATION")
class CountryAdapter(context: Context,
                     private val ujetStyle: UjetStyle,
                     countries: List<PhoneRegion>) : ArrayAdapter<PhoneRegion>(context, 0, ArrayList(countries)) {

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A null item marks a divider position, and that choice must match getItemViewType.
        val country = getItem(position)
        if (country != null) {
            // Normal row
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.ujet_view_country_list_item, parent, false)
            }

            val nameText: TextView = view!!.findViewById(R.id.country_name)
            nameText.setTextColor(this.ujetStyle.primaryTextColor)
            // Each region-code letter is mapped to the code point that lies the same distance past
            // the escaped character as the letter lies past 'A' (65). For "DE", D (68) gives +3
            // and E (69) gives +4. The region code needs at least two characters, and only
            // uppercase A–Z stay in the intended range.
            val codeOffsetFromA = "\uD83C\uDDE6".codePointAt(0)
            val regionCodeFirstLetter = country.regionCode[0].toInt()
            val regionCodeSecondLetter = country.regionCode[1].toInt()
            nameText.text = String(Character.toChars(codeOffsetFromA + (regionCodeFirstLetter - 65))) + String(
                Character.toChars(
                    codeOffsetFromA + (regionCodeSecondLetter - 65)
                )
            ) + " " + country.name

            val dialCodeTextView: TextView = view.findViewById(R.id.country_code)
            dialCodeTextView.setTextColor(this.ujetStyle.primaryTextColor)
            dialCodeTextView.text = country.dialCode
        } else {
            // Divider row
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.ujet_view_country_list_divider, parent, false)
            }
        }
        return view!!
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * The two types declared by getViewTypeCount let the list recycle only views of the same kind.
     * This is why getView can reuse convertView without checking which layout it holds.
     */
    override fun getItemViewType(position: Int): Int {
        // View type 0 is the divider, 1 a country row
        return if (getItem(position) == null) {
            0
        } else {
            1
        }
    }
}
