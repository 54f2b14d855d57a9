package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.databinding.ItemNewWalkerProfileRateBinding
import com.lanvaria.wagandroid554504.databinding.ItemNewWalkerProfileRateInvertedBinding
import com.lanvaria.wagandroid554504.util.ViewUtil
import com.galtara.owner.api.response.walkerprofile.ServicesItem

/**
 * Lists a walker's starting rates; odd rows use the inverted layout.
 */
class NewWalkerProfileRatesAdapter(var services: List<ServicesItem>) : RecyclerView.Adapter<NewWalkerProfileRatesAdapter.RateViewHolder>() {

    /**
     * Gives 0 for even positions (standard layout) and 1 for odd positions (inverted).
     */
    override fun getItemViewType(position: Int): Int = position % 2

    /**
     * Both layouts expose the same three views, so one holder class serves either type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RateViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return if (viewType == 0) {
            ItemNewWalkerProfileRateBinding.inflate(inflater, viewGroup, false)
                .let { RateViewHolder(it.root, it.serviceImageView, it.servicePriceTextView, it.serviceRateTextView) }
        } else {
            ItemNewWalkerProfileRateInvertedBinding.inflate(inflater, viewGroup, false)
                .let { RateViewHolder(it.root, it.serviceImageView, it.servicePriceTextView, it.serviceRateTextView) }
        }
    }

    override fun onBindViewHolder(holder: RateViewHolder, position: Int) {
        holder.bind(services[position])
    }

    override fun getItemCount(): Int = services.size

    class RateViewHolder(
        itemView: View,
        private val imageView: ImageView,
        private val priceTextView: TextView,
        private val rateTextView: TextView
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(service: ServicesItem) {
            // 36 dp is converted per screen density, e.g. 108 px at density 3. override() sizes
            // the loaded image to that square.
            val size = ViewUtil.convertDpToPixel(36F).toInt()
            GlideApp.with(itemView.context).load(service.image).override(size, size).into(imageView)
            priceTextView.text = service.price
            rateTextView.text = service.label
        }
    }
}
